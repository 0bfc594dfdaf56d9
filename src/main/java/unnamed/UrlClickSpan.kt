/*
 * Highlighted clickable span that, when tapped, passes the wrapped URLSpan's url to the onUrlClick
 * callback; the highlight style, color and context go to the base class.
 */
package unnamed

import android.content.Context
import android.text.style.URLSpan
import android.view.View

class UrlClickSpan(
    highlight: HighlightStyle,
    color: Int,
    private val onUrlClick: (String) -> Unit,
    private val urlSpan: URLSpan,
    context: Context,
) : HighlightClickableSpan(context, highlight, color) {
    override fun onClick(widget: View) {
        onUrlClick.invoke(urlSpan.url)
    }
}
