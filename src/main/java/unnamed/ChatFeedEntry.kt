package unnamed

/**
 * A conversation entry as the chat feed shows it (ConversationEntry.toEntryItem() makes one): the
 * chat feed view model keeps the newest under this name.
 */
typealias ChatFeedEntry = ConversationEntryModel
