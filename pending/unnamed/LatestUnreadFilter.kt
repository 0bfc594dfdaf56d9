/*
 * Acts as a two-argument suspend transform. It looks only at the first item of the paging snapshot
 * and returns either the incoming update unchanged or TypingIndicatorKt.emptyState applied to it.
 * The type test is the only thing the variant changes; the ownership and timestamp checks are the
 * same in both branches.
 */
package unnamed

// Clears the conversation state when the newest feed entry is an unread one from another participant.
// Variant 0 only looks at message items; any other variant also accepts event items.
class LatestUnreadFilter(
    private val owner: ChatFeedStateHolder,
    private val variant: Int
) : suspend (ConversationUpdate, ChatFeedPagingState) -> ConversationUpdate {

    override suspend fun invoke(
        conversationUpdate: ConversationUpdate,
        chatFeedPagingState: ChatFeedPagingState
    ): ConversationUpdate {
        when (variant) {
            0 -> {
                var result = conversationUpdate
                val snapshot = chatFeedPagingState.itemSnapshotList
                // A null snapshot, an empty snapshot or a first item of any other type leaves the
                // update as passed in.
                if (snapshot != null) {
                    val entry = snapshot.firstOrNull()
                    if (entry != null) {
                        val unreadEntry: EntryFeedItem? = entry as? MessageFeedItem
                        // The comparison is strict. With lastReadTimestamp 100, an entry stamped
                        // 100 counts as read and keeps the update, while 101 empties it.
                        if (unreadEntry != null &&
                            !unreadEntry.isEntryOwnedByCurrentParticipant &&
                            unreadEntry.entry.timestamp > result.lastReadTimestamp
                        ) {
                            result = TypingIndicatorKt.emptyState(result)
                        }
                    }
                }
                return result
            }
            else -> {
                var result = conversationUpdate
                val snapshot = chatFeedPagingState.itemSnapshotList
                if (snapshot != null) {
                    val entry = snapshot.firstOrNull()
                    if (entry != null) {
                        // MessageFeedItem is tried first and EventFeedItem only as a fallback;
                        // both end up as EntryFeedItem so one condition serves them.
                        var unreadEntry: EntryFeedItem? = entry as? MessageFeedItem
                        if (unreadEntry == null) {
                            unreadEntry = entry as? EventFeedItem
                        }
                        if (unreadEntry != null &&
                            !unreadEntry.isEntryOwnedByCurrentParticipant &&
                            unreadEntry.entry.timestamp > result.lastReadTimestamp
                        ) {
                            result = TypingIndicatorKt.emptyState(result)
                        }
                    }
                }
                return result
            }
        }
    }
}
