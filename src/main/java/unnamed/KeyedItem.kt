package unnamed

/**
 * A list item with a stable key (ConversationEntryModel gives its entry's identifier); the chat
 * feed reloads a shown item when its keyId changes.
 */
interface KeyedItem {
    val keyId: String
}
