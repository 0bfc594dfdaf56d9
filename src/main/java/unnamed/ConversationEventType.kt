package unnamed

/** What made the conversation screen load its messages: the first load, a retry, a sent message or an unread count change. */
enum class ConversationEventType {
    INIT,
    RETRY_CLICKED,
    MESSAGE_SENT,
    UNREAD_CONVERSATION_COUNT_CHANGED,
}
