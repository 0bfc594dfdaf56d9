package unnamed

/**
 * A navigation event to navigate to a web view
 * @param url The URL to navigate to
 */
data class NavigateToWebView(
    val url: String,
    val title: String,
) : NavigationEvent()
