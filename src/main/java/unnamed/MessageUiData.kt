package unnamed

/**
 * A conversation message as the conversation screen shows it (ConversationViewState.messageData):
 * the MessageItemData that the conversation state loader builds from each message.
 */
typealias MessageUiData = MessageItemData
