package unnamed

/** ConversationQueuePosition names the feed-item base QueuePosition; it is ConversationFeedEntry. */
typealias QueuePosition = ConversationFeedEntry
