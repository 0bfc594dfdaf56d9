// Library copy of Compose foundation's ScrollState scrollable-state delta lambda (whole-pixel value, fractional accumulator) and Modifier.scroll; only the ScrollState copy AnimatedScrollState names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.math.roundToInt

class AdjustValueAction(
    private val state: AnimatedScrollState,
    private val variant: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (variant) {
        0 -> {
            val delta = input as Float
            val absolutePosition = state.currentValue + delta + state.dragOffset
            val nextPosition = absolutePosition.coerceIn(0f, state.maxValue)
            val atLimit = absolutePosition == nextPosition
            val preciseScroll = nextPosition - state.currentValue
            // Only whole pixels move currentValue; the fraction carries into the next call.
            // Example: currentValue 10, delta 2.7, dragOffset 0 gives currentValue 13, dragOffset
            // -0.3.
            val roundedScroll = preciseScroll.roundToInt()
            val scrollLeftover = preciseScroll - roundedScroll
            // Unclamped, the whole delta counts as consumed; clamped, only the distance moved.
            val returnValue = if (atLimit) delta else preciseScroll

            state.currentValue += roundedScroll
            state.dragOffset = scrollLeftover

            returnValue
        }
        else -> (input as UiModifier).scrolling(state)
    }
}
