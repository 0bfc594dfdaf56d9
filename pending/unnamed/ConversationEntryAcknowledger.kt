package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import okhttp3.Cache

/**
 * Acknowledges conversation entries through the remote api.
 *
 * @property settings The conversation settings.
 * @property cacheStore The cache store.
 * @property remoteApi The remote api the acknowledgement is sent to.
 */
class ConversationEntryAcknowledger(
    val settings: ConversationSettings,
    val cacheStore: Cache,
    val remoteApi: ConversationRemote,
) {
    val timeoutPolicy = TimeoutPolicy<ConversationEntry>(
        1000L,
        null,
        IndexedLambda(23),
        DestinationFunctionLambda(this, null),
        2,
    )

    /**
     * Any Exception from the remote call becomes Result.Error instead of propagating. On success
     * the same entry is returned unchanged.
     */
    suspend fun acknowledgeEntry(entry: ConversationEntry): Result<ConversationEntry> {
        return try {
            val conversationId = entry.conversationId
            val entryId = entry.identifier

            // entryId is passed before conversationId, and this order must match the request's
            // constructor.
            remoteApi.api.acknowledge(
                ReadAcknowledgeEntriesRequest(
                    entryId,
                    conversationId,
                ),
            )

            Result.Success(entry)
        } catch (error: Exception) {
            Result.Error(error)
        }
    }
}
