package unnamed

/** A tracked interaction on the conversation screen, sent under the interaction's own name. */
data class AnalyticsInteractionEvent(val interaction: ConversationAnalyticsEvent) : AnalyticsEvent2() {
    // chosen: not shown in the code ("vi_" and the lower-case interaction name, as the other events' labels)
    override val label: String
        get() = "vi_" + interaction.name.lowercase()
}
