/*
 * Holds three fixed animation specs and uses them to move an Animatable to a Dp value, snapping
 * there when no spec applies.
 */
package unnamed

import androidx.compose.ui.unit.Dp as Dimension

object MotionSpecs {

    private val easing = oj5(0.4f, 0.0f, 0.6f, 1.0f)

    val linearSpec = iqj(
        120,
        initialValue = EmptyCollections.defaultEasing
    )
    val emphasizedSpec = iqj(
        150,
        initialValue = easing
    )
    val standardSpec = iqj(
        120,
        initialValue = easing
    )

    /**
     * A non-null target always takes priority and previous is then ignored. A target of any type
     * other than the four listed snaps.
     */
    suspend fun animateValue(
        animatable: Animatable3,
        value: Float,
        previous: AnimationSpec2?,
        target: AnimationSpec2?
    ) {
        var spec: iqj? = null
        if (target != null) {
            val z = target is CompactSize
            val a = linearSpec
            // CompactSize, DragAddedEvent, LinearSpec and EaseSpec targets all animate with
            // linearSpec.
            if (z || target is DragAddedEvent || target is LinearSpec || target is EaseSpec) {
                spec = a
            }
        } else if (previous != null) {
            val z = previous is CompactSize
            val a = emphasizedSpec
            // For previous, CompactSize, DragAddedEvent and EaseSpec choose emphasizedSpec and
            // LinearSpec chooses standardSpec. Any other type snaps.
            if (!z && previous !is DragAddedEvent) {
                if (previous is LinearSpec) {
                    spec = standardSpec
                } else if (previous is EaseSpec) {
                    spec = a
                }
            } else {
                spec = a
            }
        }
        if (spec != null) {
            animatable.animateTo(Dimension(value), spec)
        } else {
            animatable.snapTo(Dimension(value))
        }
    }
}
