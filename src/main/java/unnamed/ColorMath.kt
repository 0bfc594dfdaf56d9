package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.core.graphics.ColorUtils

/**
 * Colour helpers in the form the app's compiled code calls them: Compose colours as their packed
 * `Long` value, Android colours as an ARGB `Int`. Each hands on to Compose ui graphics or AndroidX core.
 */
object ColorMath {
    /** Relative luminance of a packed Compose colour, 0 (black) to 1 (white). */
    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()

    /** The packed Compose colour with its alpha replaced by [alpha]. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The ARGB colour with its alpha replaced by [alpha] (0-255). */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)

    /** The packed Compose colour [fraction] of the way from [start] to [stop]. */
    @JvmStatic
    fun lerpColor(start: Long, stop: Long, fraction: Float): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    /** The packed Compose colour [foreground] drawn over the opaque packed colour [background]. */
    @JvmStatic
    fun compositeOver(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
