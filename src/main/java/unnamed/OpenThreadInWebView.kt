/*
 * A ScreenAction that carries a URL string and an AnalyticsScreenType value.
 */
package unnamed

data class OpenThreadInWebView(val url: String, val screen: AnalyticsScreenType) : ScreenAction()
