/*
 * Bottom-sheet action carrying a URL and an optional title resource; toString prints OpenWebView.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class OpenWebView7(val url: String, val title: UiText.StringResource?) :
        BottomSheetAction() {
    override fun toString(): String = "OpenWebView(url=$url, title=$title)"
}
