/*
 * Loads the conversation list for one requestId by filling in RetryingExecutor hooks. fetchOnce
 * asks the source's api, cast to ConversationStore, for entries. fetchPrimary reads the local
 * store and turns its Result into a list or an exception. handleFailure hands entries to
 * source.updateConversations and returns them, while handleResult passes them through untouched.
 */
package unnamed

import com.salesforce.android.smi.common.api.Result
import java.util.UUID

internal class RemoteListLoader(
    val source: PreChatManager,
    val requestId: UUID,
    ioDispatcher: h85,
) : RetryingExecutor<List<Conversation>>(ioDispatcher) {

    /**
     * A null or empty list counts as retryable, so only a non-empty list ends retrying.
     */
    override fun isRetryable(output: List<Conversation>?): Boolean = output?.isEmpty() ?: true

    /**
     * The cast throws ClassCastException if source.api is not a ConversationStore.
     */
    override suspend fun fetchOnce(): List<Conversation>? =
        (source.api as ConversationStore).loadEntries(1, requestId)

    override suspend fun handleResult(entries: List<Conversation>): List<Conversation> = entries

    override suspend fun handleFailure(entries: List<Conversation>): List<Conversation> = saveItems(entries)

    override fun useFallbackFirst(): Boolean = false

    /**
     * Result.Empty yields an empty list rather than an error, Result.Error rethrows its own
     * exception, and any other Result subtype raises a generic Exception.
     */
    override suspend fun fetchPrimary(): List<Conversation> =
        when (val result = source.store.getAll(requestId)) {
            is Result.Success -> result.data
            is Result.Error -> throw result.exception
            is Result.Empty -> emptyList()
            else -> throw Exception("Unknown error")
        }

    private suspend fun saveItems(entries: List<Conversation>): List<Conversation> {
        source.updateConversations(entries)
        return entries
    }
}
