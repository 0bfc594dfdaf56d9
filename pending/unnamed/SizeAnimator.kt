/*
 * Animates a Dp value toward a size chosen by the type of an AnimationSpec2 state, using four
 * sizes given at construction. updateSize records the requested state and animates to it through
 * MotionSpecs, passing both the previous and the new state. animateToCurrent re-targets the last
 * requested state. Both update previousSize in a finally block, so it advances even when the
 * animation is cancelled.
 */
package unnamed

import androidx.compose.ui.unit.Dp as Dimension

class SizeAnimator(
    private var defaultSize: Float,
    private var compactSize: Float,
    private var mediumSize: Float,
    private var expandedSize: Float,
) {
    private val animatable = Animatable3(
        Dimension(defaultSize),
        slideInPair,
    )
    private var previousSize: AnimationSpec2? = null
    private var currentSize: AnimationSpec2? = null

    // Size to animate to for the given state; no state falls back to the default size.
    private val AnimationSpec2?.target: Float
        get() = when (this) {
            is CompactSize -> compactSize
            is LinearSpec -> mediumSize
            is EaseSpec -> expandedSize
            else -> defaultSize
        }

    suspend fun updateSize(size: AnimationSpec2?) {
        currentSize = size
        try {
            // Skips the animation when the value is already at the target. For example, with a
            // CompactSize state, compactSize 48 and the value already at 48 dp, nothing starts.
            if (animatable.value != Dimension(size.target)) {
                MotionSpecs.animateValue(animatable, size.target, previousSize, size)
            }
        } finally {
            previousSize = size
        }
    }

    suspend fun animateToCurrent() {
        val spec = currentSize
        if (animatable.value == Dimension(spec.target)) {
            return
        }
        try {
            // Uses animateTo's default spec rather than MotionSpecs.
            animatable.animateTo(Dimension(spec.target))
        } finally {
            previousSize = currentSize
        }
    }
}
