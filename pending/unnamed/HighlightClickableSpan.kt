package unnamed

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class HighlightClickableSpan(
    val context: Context,
    val highlight: HighlightStyle,
    val color: Int
) : ClickableSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        // super runs first and sets the default link colour and underline. The lines below then
        // override them.
        super.updateDrawState(textPaint)
        with(textPaint) {
            this.color = VelvizoComposeHelpers.getThemeColor(this@HighlightClickableSpan.color, context)
            // Any style other than these three turns off both underline and fake bold.
            isUnderlineText = (highlight == HighlightStyle.UNDERLINE || highlight == HighlightStyle.BOLD_UNDERLINE)
            isFakeBoldText = (highlight == HighlightStyle.BOLD || highlight == HighlightStyle.BOLD_UNDERLINE)
        }
    }
}
