package unnamed

/** The conversation screen's download warning dialog state (ConversationViewState); NONE while no dialog shows. */
enum class ActionErrorMessage {
    NONE,
}
