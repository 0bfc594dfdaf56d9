package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The loading skeleton's blocks under the names the lowered screens call them by (placeholderBox,
 * placeholder, ShimmerBox, bar): all are the app's skeleton bar, [SliderTrack], with its arguments
 * (modifier, flag, widthFraction, height, endPadding, cornerRadius) followed by the composer, the
 * changed bits and `defaults`, the lowered call's mask: a set bit means that parameter (in
 * declaration order) was left to SliderTrack's default.
 */
object Placeholders {
    @JvmStatic
    fun placeholderBox(
        modifier: Modifier?, flag: Boolean, widthFraction: Float, height: Float, endPadding: Float,
        cornerRadius: Float, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        // SliderTrack's defaults: no modifier, flag off, full width, 16 dp tall, no padding, square corners.
        SliderTrack(
            if (defaults and 1 != 0) null else modifier,
            if (defaults and 2 != 0) false else flag,
            if (defaults and 4 != 0) 1f else widthFraction,
            if (defaults and 8 != 0) 16f else height,
            if (defaults and 16 != 0) 0f else endPadding,
            if (defaults and 32 != 0) 0f else cornerRadius,
        )
    }

    @JvmStatic
    fun placeholder(
        modifier: Modifier?, flag: Boolean, widthFraction: Float, height: Float, endPadding: Float,
        cornerRadius: Float, composer: Composer, changed: Int, defaults: Int,
    ) = placeholderBox(modifier, flag, widthFraction, height, endPadding, cornerRadius, composer, changed, defaults)

    @JvmStatic
    fun ShimmerBox(
        modifier: Modifier?, flag: Boolean, widthFraction: Float, height: Float, endPadding: Float,
        cornerRadius: Float, composer: Composer, changed: Int, defaults: Int,
    ) = placeholderBox(modifier, flag, widthFraction, height, endPadding, cornerRadius, composer, changed, defaults)

    @JvmStatic
    fun bar(
        modifier: Modifier?, flag: Boolean, widthFraction: Float, height: Float, endPadding: Float,
        cornerRadius: Float, composer: Composer, changed: Int, defaults: Int,
    ) = placeholderBox(modifier, flag, widthFraction, height, endPadding, cornerRadius, composer, changed, defaults)
}
