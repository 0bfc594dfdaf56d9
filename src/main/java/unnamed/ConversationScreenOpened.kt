package unnamed

/** Sent once when the conversation screen's view model starts (ConversationViewModel2). */
object ConversationScreenOpened : AnalyticsEvent2() {
    // chosen: not shown in the code
    override val label: String
        get() = "vi_conversation_screen_opened"
}
