package unnamed

/**
 * Analytics event for a screen transition; the previous screen may be null.
 */
data class BackloggedAnalyticsScreen(
    val currentScreen: AnalyticsScreenType,
    val previousScreen: AnalyticsScreenType?,
    override val user: User2?,
) : BackloggedAnalytics
