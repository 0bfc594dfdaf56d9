/*
 * Builds a shimmer background modifier: an infinite transition moves a float from 0 to 1500 over a
 * 1000 ms linear tween, repeated with the given animationSpec. That value places a linear gradient
 * that is drawn behind the content in the given shape. Each entry of colors becomes one gradient
 * stop: the base color with that entry as its alpha. The replaceable group opened at the start is
 * closed before the modifier is returned.
 */
package unnamed

import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ShimmerEffectModifier(private val animationSpec: RepeatBehavior, private val colors: List<Number>, private val shape: LayoutStyle, private val color: Long) :
    Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, unused: Int): Modifier {
        val mutableHolder = composer as Composer
        mutableHolder.startReplaceableGroup(-89228386)

        val infiniteTransition = TransitionAnimations.rememberTransition("ShimmerEffectAnimation", mutableHolder, 0)

        val translateAnimation = TransitionAnimations.animateFloat(
            infiniteTransition,
            0.0f,
            1500f,
            androidx.compose.animation.core.infiniteRepeatable<Float>(androidx.compose.animation.core.tween(1000, easing = Easings.linear), animationSpec),
            "ShimmerEffectAnimation",
            mutableHolder,
            28728,
            0
        )

        val newColorList = colors.map {
            val hiddenColor = ColorValue.copyWithAlpha(
                it.toFloat(),
                color
            )
            ColorValue(hiddenColor)
        }

        // Offsets are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits
        val start = ((((translateAnimation.state as ValueState).value as Number).toFloat() - 500).toRawBits().toLong() shl 32) or
                (0.0f.toRawBits().toLong() and 0xffffffffL)
        // The end point leads the start by 500 in x and 45 in y, so at an animated value of 1000
        // the gradient runs from (500, 0) to (1000, 45).
        val end = (((translateAnimation.state as ValueState).value as Number).toFloat().toRawBits().toLong() shl 32) or
                (45.0f.toRawBits().toLong() and 0xffffffffL)

        val newModifier = Delays.background(
            modifier,
            LinearGradientBrush(
                newColorList,
                null,
                start,
                end
            ),
            shape
        )

        mutableHolder.endReplaceGroup()
        return newModifier
    }
}
