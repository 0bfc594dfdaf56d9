/*
 * A clickable span styled with the text_primary attribute that runs the given action on each
 * click.
 */
package unnamed

import android.content.Context
import android.view.View
import com.velvizo.mobile.android.R

class InvokingClickView(
    context: Context,
    val action: () -> Unit,
    config: HighlightStyle,
) : HighlightClickableSpan(
    context,
    config,
    R.attr.text_primary,
) {
    override fun onClick(v: View) {
        action()
    }
}
