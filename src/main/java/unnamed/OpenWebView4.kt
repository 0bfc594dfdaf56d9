/*
 * Navigation event that opens url in a web view under a resource title.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class OpenWebView4(val url: String, val title: UiText.StringResource) : NavigationEvent() {
    override fun toString(): String = "OpenWebView(url=$url, title=$title)"
}
