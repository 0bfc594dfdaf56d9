/*
 * Makes each transition by wrapping the delegate's transform of the compute context in a
 * TimeSource3, together with the held source and timeout.
 */
package unnamed

import okio.Source

class WrappingFactory(
    val delegate: MapTransformer,
    val source: Source,
    val timeoutMs: Long
) : AnimationCallback2 {
    override fun create(computeContext: ComputeContext): Transition3 {
        return TimeSource3(delegate.transform(computeContext), source, timeoutMs)
    }

    /**
     * The source counts only when it is the same instance, while the delegate is compared with
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is WrappingFactory &&
            other.delegate == delegate &&
            other.source === source &&
            other.timeoutMs == timeoutMs
    }

    override fun hashCode(): Int {
        var result = delegate.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + timeoutMs.hashCode()
        return result
    }
}
