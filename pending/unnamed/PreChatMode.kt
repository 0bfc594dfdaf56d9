package unnamed

/**
 * Why the messaging pre-chat form is shown: before a new conversation, before a new session of an
 * existing one, or as the receipt of a submitted form (the three cases navigateToPreChat tells apart).
 */
enum class PreChatMode {
    ConversationStart,
    SessionStart,
    SubmissionReceipt,
}
