package unnamed

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

/**
 * The loading skeleton's blocks: a box in the theme's skeleton colour that stands where content
 * will appear. The lowered calls (placeholderBox, placeholder, ShimmerBox, bar) all pass
 * (modifier, shimmer, widthFraction, height, horizontalPadding, cornerRadius) and then the
 * composer, the changed bits and `defaults`, the lowered call's mask: a set bit means that
 * parameter (in declaration order) was left to its default. A modifier that already sets a width
 * or height keeps it: the fraction and the height apply inside it.
 */
object Placeholders {
    // chosen: not shown in the code (no call passes them): the block shimmers, fills the width,
    // is a 16 dp line, has no side padding and square corners unless a call gives them.
    private const val DEFAULT_SHIMMER = true
    private const val DEFAULT_WIDTH_FRACTION = 1f
    private const val DEFAULT_HEIGHT = 16f
    private const val DEFAULT_PADDING = 0f
    private const val DEFAULT_CORNER = 0f
    // chosen: not shown in the code: one shimmer pulse a second.
    private const val SHIMMER_MILLIS = 1000

    @JvmStatic
    fun placeholderBox(
        modifier: Modifier?, shimmer: Boolean, widthFraction: Float, height: Float, horizontalPadding: Float,
        cornerRadius: Float, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        SkeletonBlock(
            if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 2 != 0) DEFAULT_SHIMMER else shimmer,
            if (defaults and 4 != 0) DEFAULT_WIDTH_FRACTION else widthFraction,
            if (defaults and 8 != 0) DEFAULT_HEIGHT else height,
            if (defaults and 16 != 0) DEFAULT_PADDING else horizontalPadding,
            if (defaults and 32 != 0) DEFAULT_CORNER else cornerRadius,
        )
    }

    @JvmStatic
    fun placeholder(
        modifier: Modifier?, shimmer: Boolean, widthFraction: Float, height: Float, horizontalPadding: Float,
        cornerRadius: Float, composer: Composer, changed: Int, defaults: Int,
    ) = placeholderBox(modifier, shimmer, widthFraction, height, horizontalPadding, cornerRadius, composer, changed, defaults)

    @JvmStatic
    fun ShimmerBox(
        modifier: Modifier?, shimmer: Boolean, widthFraction: Float, height: Float, horizontalPadding: Float,
        cornerRadius: Float, composer: Composer, changed: Int, defaults: Int,
    ) = placeholderBox(modifier, shimmer, widthFraction, height, horizontalPadding, cornerRadius, composer, changed, defaults)

    @JvmStatic
    fun bar(
        modifier: Modifier?, shimmer: Boolean, widthFraction: Float, height: Float, horizontalPadding: Float,
        cornerRadius: Float, composer: Composer, changed: Int, defaults: Int,
    ) = placeholderBox(modifier, shimmer, widthFraction, height, horizontalPadding, cornerRadius, composer, changed, defaults)

    @Composable
    private fun SkeletonBlock(
        modifier: Modifier, shimmer: Boolean, widthFraction: Float, height: Float, horizontalPadding: Float, cornerRadius: Float,
    ) {
        val colors = colorsLocal.current
        val color = if (shimmer) {
            rememberInfiniteTransition(label = "skeleton").animateColor(
                initialValue = colors.skeleton,
                targetValue = colors.skeletonHighlight,
                animationSpec = infiniteRepeatable(tween(SHIMMER_MILLIS), RepeatMode.Reverse),
                label = "skeletonColor",
            ).value
        } else {
            colors.skeleton
        }
        Box(
            modifier
                .padding(horizontal = Dp(horizontalPadding))
                .fillMaxWidth(widthFraction)
                .height(Dp(height))
                .clip(RoundedCornerShape(Dp(cornerRadius)))
                .background(color)
        )
    }
}
