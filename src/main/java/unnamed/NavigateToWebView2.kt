/*
 * A navigation event holding the URL and title of a web page.
 */
package unnamed

internal data class NavigateToWebView2(
  val url: String,
  val title: String,
) : Navigation()
