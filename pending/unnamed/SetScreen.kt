package unnamed

/**
 * Only previousScreen may be null; currentScreen is always required.
 */
data class SetScreen(
    val currentScreen: AnalyticsScreenType,
    val previousScreen: AnalyticsScreenType?
) : ScreenAction()
