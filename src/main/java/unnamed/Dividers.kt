package unnamed

import androidx.compose.material.Divider
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// The lowered code's names for its dividers. `defaults` is the lowered call's mask: a set bit
// means that parameter (in declaration order) was left to its default.
object Dividers {
    /** The app's own divider (ScreenHelpers.Divider): a theme thickness and colour. */
    @JvmStatic
    fun Divider(modifier: Modifier?, thickness: DividerThickness?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        ScreenHelpers.Divider(modifier, thickness, color, composer, changed, defaults)

    @JvmStatic
    fun divider(modifier: Modifier?, thickness: DividerThickness?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        Divider(modifier, thickness, color, composer, changed, defaults)

    @JvmStatic
    fun HorizontalDivider(modifier: Modifier?, thickness: DividerThickness?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        Divider(modifier, thickness, color, composer, changed, defaults)

    @JvmStatic
    fun horizontalDivider(modifier: Modifier?, thickness: DividerThickness?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        Divider(modifier, thickness, color, composer, changed, defaults)

    /** Material 3's HorizontalDivider(modifier, thickness, color), its arguments as the lowered call orders them. */
    @JvmStatic
    fun divider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) =
        composer.call {
            HorizontalDivider(
                if (defaults and 1 != 0) Modifier else modifier!!,
                if (defaults and 2 != 0) DividerDefaults.Thickness else Dp(thickness),
                if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }

    @JvmStatic
    fun horizontalDivider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) =
        divider(thickness, changed, defaults, color, composer, modifier)

    /** Material's Divider(modifier, color, thickness, startIndent). */
    @JvmStatic
    fun HorizontalDivider(
        modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        val resolvedModifier = if (defaults and 1 != 0) Modifier else modifier!!
        val resolvedThickness = if (defaults and 4 != 0) Dp(1f) else Dp(thickness)
        val indent = if (defaults and 8 != 0) Dp(0f) else Dp(startIndent)
        if (defaults and 2 != 0) Divider(resolvedModifier, thickness = resolvedThickness, startIndent = indent)
        else Divider(resolvedModifier, Color(color.toULong()), resolvedThickness, indent)
    }
}
