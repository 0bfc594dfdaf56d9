/*
 * Computes one of three values from a SliderState, chosen by variant, and returns it as Any, so
 * callers must cast. Variant 0 gives 0f or 1f, variant 1 gives a signed offset, and any other
 * variant gives a Boolean.
 */
package unnamed

import androidx.compose.material3.SliderState

class SliderStateCalculator(
    private val state: SliderState,
    private val variant: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (variant) {
            0 -> {
                val selectedItem = state.selectedItem
                var result = 0f
                // With no selected item the result stays 0f. With one, a negative offset keeps 0f
                // and a zero or positive offset gives 1f. In both branches a non-null
                // pendingTarget throws ClassCastException.
                if (selectedItem != null) {
                    // A non-null pending target never has the expected type.
                    if (state.currentOffsetX < 0f) {
                        if (state.pendingTarget != null) {
                            throw ClassCastException()
                        }
                    } else {
                        if (state.pendingTarget != null) {
                            throw ClassCastException()
                        }
                        result = 1f
                    }
                }
                result
            }
            1 -> {
                // Only a reversed state with an even shuffleTracker flips the sign. For example,
                // reversed with tracker 4 and offset 12f gives -12f, while tracker 3 gives 12f.
                val sign = if (state.reversed && state.shuffleTracker % 2 == 0) -1 else 1

                sign * state.currentOffsetX
            }
            else ->
                state.shuffleTracker == state.itemCount && state.dragOffset == state.anchorOffset
        }
}
