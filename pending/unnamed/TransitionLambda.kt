/*
 * Computes, from a transition's state size map, either the size animation spec for a change
 * between two states or the packed size of one state, with caseIndex choosing the branch. Both
 * branches resolve a state's size the same way: the current state uses owner.measuredSize, or
 * fallbackValue while that equals UnspecifiedSize, and any other state uses its sizeMap entry, or
 * 0 when it has none.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.animation.TransitionData

// Case 0 picks the size animation spec for a segment, any other case returns the size of a state
class TransitionLambda(
    private val owner: TransitionData,
    private val fallbackValue: Long,
    private val caseIndex: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * The result is untyped, so callers must cast it: case 0 returns a ValueAnimationSpec or the
     * AnimationFactory spring spec, and any other case returns a PackedOffset.
     */
    override fun invoke(input: Any?): Any {
        when (caseIndex) {
            0 -> {
                val pair = input as BinaryPair

                val currentSlotSize: Long
                // Only the current state uses the live measurement; with measuredSize equal to
                // UnspecifiedSize, currentSlotSize becomes fallbackValue.
                if (pair.first == owner.transition.currentState()) {
                    currentSlotSize = if (owner.measuredSize == UnspecifiedSize) fallbackValue else owner.measuredSize
                } else {
                    val state = owner.transition.sizeMap.get(pair.first) as StateValue?
                    if (state != null) {
                        currentSlotSize = (state.value as PackedOffset).packedValue
                    } else {
                        currentSlotSize = 0L
                    }
                }
                var targetSlotSize = 0L
                val targetState = owner.transition.sizeMap.get(pair.second) as StateValue?
                if (targetState != null) {
                    targetSlotSize = (targetState.value as PackedOffset).packedValue
                }
                // A size transform, if present, receives both sizes wrapped as PackedOffset; a
                // null factory result falls through to the spring spec below.
                val value = owner.sizeTransform.value as TransitionSpecHolder?
                if (value != null) {
                    val f = value.specFactory.invoke(PackedOffset(currentSlotSize), PackedOffset(targetSlotSize)) as ValueAnimationSpec?
                    if (f != null) {
                        return f
                    }
                }

                return AnimationFactory.springSpec(0.0f, 400.0f, null, 5)
            }
            else -> {
                val targetSlotSize: Long
                // Same lookup as the initial size in case 0, applied to a single state; an unknown
                // state yields PackedOffset(0).
                if (input == owner.transition.currentState()) {
                    targetSlotSize = if (owner.measuredSize == UnspecifiedSize) fallbackValue else owner.measuredSize
                } else {
                    val slotSizeState = owner.transition.sizeMap.get(input) as StateValue?
                    if (slotSizeState != null) {
                        targetSlotSize = (slotSizeState.value as PackedOffset).packedValue
                    } else {
                        targetSlotSize = 0L
                    }
                }

                return PackedOffset(targetSlotSize)
            }
        }
    }
}
