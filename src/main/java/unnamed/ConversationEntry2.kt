package unnamed

/**
 * An item of the chat feed: the key the feed's lazy list keys it by and its content type (the entry
 * type's name). GroupedConversationEntry is one; the feed's paging state and the entry composables
 * take items of this type.
 */
interface ConversationEntry2 {
    val contentType: String
    val keyId: String
}
