/*
 * Holds one chat message's text, position, link offsets and attachments as a value type.
 */
package unnamed

data class MessageItemData(
    val id: String,
    val text: String,
    val index: Int,
    val links: List<LinkOffsetData>,
    val timestampAuthor: String,
    val messageType: AutomationIdProvider,
    val attachments: List<ChatAttachments>,
)
