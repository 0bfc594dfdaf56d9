package unnamed

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Thirteen fixed text styles. Every style is built by the same call and differs only in the
 * second, third, sixth and eleventh arguments.
 */
class ksj {
    /**
     * The last argument, 16646009, is identical for every style; change it only for all of them.
     */
    val h1: TextStyle = osj.a(osj.a.copy(fontSize = 96.sp, fontWeight = FontWeight.Light, letterSpacing = (-1.5).sp, lineHeight = 112.sp))
    val h2: TextStyle = osj.a(osj.a.copy(fontSize = 60.sp, fontWeight = FontWeight.Light, letterSpacing = (-0.5).sp, lineHeight = 72.sp))
    val h3: TextStyle = osj.a(osj.a.copy(fontSize = 48.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp, lineHeight = 56.sp))
    val h4: TextStyle = osj.a(osj.a.copy(fontSize = 34.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.25.sp, lineHeight = 36.sp))
    val h5: TextStyle = osj.a(osj.a.copy(fontSize = 24.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.sp, lineHeight = 24.sp))
    val h6: TextStyle = osj.a(osj.a.copy(fontSize = 20.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.15.sp, lineHeight = 24.sp))
    val subtitle1: TextStyle = osj.a(osj.a.copy(fontSize = 16.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.15.sp, lineHeight = 24.sp))
    val subtitle2: TextStyle = osj.a(osj.a.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.1.sp, lineHeight = 24.sp))
    val body1: TextStyle = osj.a(osj.a.copy(fontSize = 16.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.5.sp, lineHeight = 24.sp))
    val body2: TextStyle = osj.a(osj.a.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.25.sp, lineHeight = 20.sp))
    val button: TextStyle = osj.a(osj.a.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium, letterSpacing = 1.25.sp, lineHeight = 16.sp))
    val caption: TextStyle = osj.a(osj.a.copy(fontSize = 12.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.4.sp, lineHeight = 16.sp))
    val overline: TextStyle = osj.a(osj.a.copy(fontSize = 10.sp, fontWeight = FontWeight.Normal, letterSpacing = 1.5.sp, lineHeight = 16.sp))

    /**
     * Compares all thirteen styles. A new style must also be added to hashCode and toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ksj) return false

        if (h1 != other.h1) return false
        if (h2 != other.h2) return false
        if (h3 != other.h3) return false
        if (h4 != other.h4) return false
        if (h5 != other.h5) return false
        if (h6 != other.h6) return false
        if (subtitle1 != other.subtitle1) return false
        if (subtitle2 != other.subtitle2) return false
        if (body1 != other.body1) return false
        if (body2 != other.body2) return false
        if (button != other.button) return false
        if (caption != other.caption) return false
        if (overline != other.overline) return false

        return true
    }

    /**
     * Standard 31-multiplier hash over the same fields as equals; Int overflow wraps silently,
     * which is harmless here.
     */
    override fun hashCode(): Int {
        var result = h1.hashCode()
        result = 31 * result + h2.hashCode()
        result = 31 * result + h3.hashCode()
        result = 31 * result + h4.hashCode()
        result = 31 * result + h5.hashCode()
        result = 31 * result + h6.hashCode()
        result = 31 * result + subtitle1.hashCode()
        result = 31 * result + subtitle2.hashCode()
        result = 31 * result + body1.hashCode()
        result = 31 * result + body2.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + overline.hashCode()
        return result
    }

    override fun toString(): String {
        // The label printed is "Typography", not the class name, so log searches must use that
        // word.
        return "Typography(" +
            "h1=$h1, h2=$h2, h3=$h3, h4=$h4, h5=$h5, h6=$h6, subtitle1=$subtitle1, " +
            "subtitle2=$subtitle2, " +
            "body1=$body1, body2=$body2, button=$button, caption=$caption, overline=$overline" +
            ")"
    }
}
