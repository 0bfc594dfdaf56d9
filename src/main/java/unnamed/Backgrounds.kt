/*
 * Gives static, Java-callable entry points for Compose's Modifier.background and Modifier.clip.
 * Each takes a nullable Modifier and asserts it non-null, so a null modifier throws
 * NullPointerException. The colour overloads and aliases all funnel into the two background
 * methods.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// The lowered Compose code's names for Compose's Modifier.background and Modifier.clip
// (the lowered calls pass a colour as its packed Long).
typealias BackgroundModifiers = Backgrounds

object Backgrounds {
    /**
     * The Long is a colour's packed bits. It is reinterpreted as ULong for Color's value
     * constructor, not treated as an ARGB int.
     */
    @JvmStatic
    fun background(modifier: Modifier?, color: Long, shape: Shape): Modifier = modifier!!.background(Color(color.toULong()), shape)

    @JvmStatic
    fun background(modifier: Modifier?, color: Color, shape: Shape): Modifier = modifier!!.background(color, shape)

    /**
     * colorBackground and withBackground only forward to background, so changing background
     * changes all four.
     */
    @JvmStatic
    fun colorBackground(modifier: Modifier?, color: Long, shape: Shape): Modifier = background(modifier, color, shape)

    @JvmStatic
    fun colorBackground(modifier: Modifier?, color: Color, shape: Shape): Modifier = background(modifier, color, shape)

    @JvmStatic
    fun withBackground(modifier: Modifier?, color: Long, shape: Shape): Modifier = background(modifier, color, shape)

    @JvmStatic
    fun withBackground(modifier: Modifier?, color: Color, shape: Shape): Modifier = background(modifier, color, shape)

    @JvmStatic
    fun brushBackground(modifier: Modifier?, brush: Brush, shape: Shape): Modifier = modifier!!.background(brush, shape)
}

object ClipModifiers {
    /**
     * Returns the receiver with its drawing clipped to the shape.
     */
    @JvmStatic
    fun clip(modifier: Modifier?, shape: Shape): Modifier = modifier!!.clip(shape)
}
