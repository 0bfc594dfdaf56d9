// Library copy of Compose animation core's StartDelayVectorizedAnimationSpec (delays the wrapped vectorized spec by a fixed offset); only the StartDelayAnimationSpec copy TimedWrapperFactory names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Applies an offset to the wrapped transition. In other words, this delays the transition by the
 * specified [offset].
 */
class OffsetTransition(
    val wrapped: Transition3,
    val offset: Long
) : Transition3 {

    /**
     * Emptiness follows the wrapped transition alone; the delay never makes it non-empty.
     */
    override fun isEmpty(): Boolean = wrapped.isEmpty()

    /**
     * Length includes the delay, e.g. a wrapped length of 200 plus an offset of 50 gives 250.
     */
    override fun getLength(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ) = wrapped.getLength(initialValue, targetValue, initialVelocity) + offset

    override fun equals(other: Any?): Boolean {
        if (other !is OffsetTransition) {
            return false
        }
        // Equal only when both the delay and the wrapped transition match; hashCode combines the
        // same two.
        return other.offset == this.offset && other.wrapped == this.wrapped
    }

    override fun hashCode(): Int {
        return wrapped.hashCode() * 31 + offset.hashCode()
    }

    override fun getEndValue(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ) =
        if (playTimeNanos >= offset) {
            // Play time is shifted so the wrapped transition sees zero at the moment the offset
            // ends.
            wrapped.getEndValue(
                playTimeNanos - offset,
                initialValue,
                targetValue,
                initialVelocity,
            )
        } else {
            initialVelocity
        }

    override fun getStartValue(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ) =
        if (playTimeNanos >= offset) {
            wrapped.getStartValue(
                playTimeNanos - offset,
                initialValue,
                targetValue,
                initialVelocity
            )
        } else {
            // Before the offset has passed, the start value stays at the initial value.
            initialValue
        }
}
