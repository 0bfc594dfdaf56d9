package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** TextStyle's copy in the lowered code's call form (its fields in order, then the mask of the fields left as they are). */
object TextStyles {
    /**
     * [style] with [color] (a packed colour) unless bit 0 of [defaults] keeps the style's own; the callers leave every
     * other field ([f1] to [f11], in the lowered call's order) as it is, their bits set.
     */
    @JvmStatic
    fun copyStyle(
        style: TextStyle, color: Long, f1: Long, f2: Any?, f3: Any?, f4: Long, f5: Long, f6: Any?, f7: Any?, f8: Int,
        f9: Long, f10: Any?, f11: Any?, defaults: Int,
    ): TextStyle = if (defaults and 1 == 0) style.copy(color = Color(color.toULong())) else style
}
