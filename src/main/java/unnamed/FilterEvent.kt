package unnamed

/** Analytics events of the things-to-do filter screen. The key "vi_open_filters" is a guess after its neighbours' naming (the code does not show it). */
sealed class FilterEvent(override val label: String) : AnalyticsEvent2() {
    /** The filter screen, or one of its quick filters, was opened. */
    object OPEN_FILTERS : FilterEvent("vi_open_filters")
}
