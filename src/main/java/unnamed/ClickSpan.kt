package unnamed

import android.text.style.ClickableSpan
import android.view.View

/** A span whose click runs [onClick] (appendDrawable sets it on a clickable image character). */
class ClickSpan(private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke()
    }
}
