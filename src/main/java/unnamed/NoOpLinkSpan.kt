/*
 * Highlight span that passes its arguments to HighlightClickableSpan and ignores clicks.
 */
package unnamed

import android.content.Context
import android.view.View

class NoOpLinkSpan(context: Context, highlight: HighlightStyle, color: Int) :
    HighlightClickableSpan(context, highlight, color) {

    override fun onClick(widget: View) {
        // no-op
    }
}
