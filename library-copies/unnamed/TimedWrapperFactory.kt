// Library copy of Compose animation core's StartDelayAnimationSpec (vectorizes the upstream spec wrapped with a start delay); only its own OffsetTransition copy pairs with it and nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class TimedWrapperFactory(
    val upstream: AnimationState4<*>,
    val delayMillis: Long
) : AnimationCallback2 {
    /**
     * Builds a fresh `OffsetTransition` on each call, wrapping the upstream's transition with the
     * fixed delay.
     */
    override fun wrap(context: ComputeContext): Transition3 =
        OffsetTransition(upstream.wrap(context), delayMillis)

    override fun equals(other: Any?): Boolean {
        if (other !is TimedWrapperFactory) {
            return false
        }
        // Equal only when both the delay and the upstream are equal. `hashCode` combines the same
        // two fields.
        return other.delayMillis == delayMillis && other.upstream == upstream
    }

    override fun hashCode(): Int {
        return (31 * upstream.hashCode()) + delayMillis.hashCode()
    }
}
