/*
 * Bundles the feed's refresh and prepend load states with an item snapshot, and picks out the
 * earliest failed read entry when its error is an expectation failure.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import androidx.paging.LoadState
import androidx.paging.ItemSnapshotList as SnapshotList

internal data class ChatFeedPagingState(
    val refreshState: LoadState,
    val prependState: LoadState,
    val itemSnapshotList: SnapshotList<ConversationEntry2>?
) {
    fun findFailedItem(): ConversationEntryModelRead? {
        val failedMessageIndex = itemSnapshotList?.indexOfFirst { item ->
            item is ConversationEntryModelRead && item.isFailed
        }?.takeIf { r -> r != -1 }
            ?: return null

        // Null unless the earliest failed entry is itself the expectation failure: items [ok,
        // failed by timeout, failed by expectation] give indices 1 and 2, so null is returned.
        val errorIndex = itemSnapshotList?.indexOfFirst { item ->
            item is ConversationEntryModelRead &&
                    item.isFailed &&
                    item.entry.error is NetworkError.ExpectationFailedError
        }?.takeIf { it == failedMessageIndex }
            ?: return null

        return itemSnapshotList?.getOrNull(errorIndex) as ConversationEntryModelRead?
    }
}
