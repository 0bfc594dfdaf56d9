package unnamed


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
    val h1: TextStyle = osj.a(cri.a(osj.a, 0L, 96.sp, pj8.f, null, (-1.5).sp, 0L, null, null, 0, 112.sp, null, null, 16646009))
    val h2: TextStyle = osj.a(cri.a(osj.a, 0L, 60.sp, pj8.f, null, (-0.5).sp, 0L, null, null, 0, 72.sp, null, null, 16646009))
    val h3: TextStyle = osj.a(cri.a(osj.a, 0L, 48.sp, pj8.g, null, 0.sp, 0L, null, null, 0, 56.sp, null, null, 16646009))
    val h4: TextStyle = osj.a(cri.a(osj.a, 0L, 34.sp, pj8.g, null, 0.25.sp, 0L, null, null, 0, 36.sp, null, null, 16646009))
    val h5: TextStyle = osj.a(cri.a(osj.a, 0L, 24.sp, pj8.g, null, 0.sp, 0L, null, null, 0, 24.sp, null, null, 16646009))
    val h6: TextStyle = osj.a(cri.a(osj.a, 0L, 20.sp, pj8.h, null, 0.15.sp, 0L, null, null, 0, 24.sp, null, null, 16646009))
    val subtitle1: TextStyle = osj.a(cri.a(osj.a, 0L, 16.sp, pj8.g, null, 0.15.sp, 0L, null, null, 0, 24.sp, null, null, 16646009))
    val subtitle2: TextStyle = osj.a(cri.a(osj.a, 0L, 14.sp, pj8.h, null, 0.1.sp, 0L, null, null, 0, 24.sp, null, null, 16646009))
    val body1: TextStyle = osj.a(cri.a(osj.a, 0L, 16.sp, pj8.g, null, 0.5.sp, 0L, null, null, 0, 24.sp, null, null, 16646009))
    val body2: TextStyle = osj.a(cri.a(osj.a, 0L, 14.sp, pj8.g, null, 0.25.sp, 0L, null, null, 0, 20.sp, null, null, 16646009))
    val button: TextStyle = osj.a(cri.a(osj.a, 0L, 14.sp, pj8.h, null, 1.25.sp, 0L, null, null, 0, 16.sp, null, null, 16646009))
    val caption: TextStyle = osj.a(cri.a(osj.a, 0L, 12.sp, pj8.g, null, 0.4.sp, 0L, null, null, 0, 16.sp, null, null, 16646009))
    val overline: TextStyle = osj.a(cri.a(osj.a, 0L, 10.sp, pj8.g, null, 1.5.sp, 0L, null, null, 0, 16.sp, null, null, 16646009))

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
