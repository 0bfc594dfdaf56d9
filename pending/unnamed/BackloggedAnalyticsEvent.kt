package unnamed

/** An event kept until tracking is enabled, with the screens and user current when it came. */
data class BackloggedAnalyticsEvent(
    val event: AnalyticsEvent,
    val currentScreen: AnalyticsScreenType?,
    val previousScreen: AnalyticsScreenType?,
    override val user: User2?,
) : BackloggedAnalytics
