package unnamed

/** The conversation screen's interactions that are sent to analytics (AnalyticsInteractionEvent). */
enum class ConversationAnalyticsEvent {
    CONVERSATION_PAGINATION_ERROR_RETRY,
}
