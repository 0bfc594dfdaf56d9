package unnamed

data class ScreenTrackEvent(
    val event: AnalyticsEvent2,
    val currentScreen: AnalyticsScreenType?,
    val previousScreen: AnalyticsScreenType?,
) : ScreenAction() {
    /**
     * Prints as "TrackEvent(...)" instead of the class name.
     */
    override fun toString(): String =
        "TrackEvent(event=" + event + ", currentScreen=" + currentScreen + ", previousScreen=" + previousScreen + ")"
}
