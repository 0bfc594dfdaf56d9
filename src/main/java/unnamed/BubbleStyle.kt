package unnamed

/**
 * Which side a conversation message is drawn on (MessageItemData.messageType): the traveller's own messages are SENT,
 * every other author's are RECEIVED (ConversationStateLoader). BubbleContent hands it to AttachmentItemContent as the
 * provider of the attachments' automation ids.
 */
enum class BubbleStyle {
    SENT,
    RECEIVED;

    // chosen: not shown in the code (the id's wording)
    fun messageAttachmentAutomationId(index: Int): String = "conversation_${name.lowercase()}_message_attachment_$index"
}

/** AttachmentItemContent's and MessageItemData's name for the bubble style that gives the automation ids. */
typealias AutomationIdProvider = BubbleStyle
