/*
 * Holds an attempt count, a delay in milliseconds and a backoff easing, compares by all three, and
 * builds a BitMatrix2 strategy from them.
 */
package unnamed

class FetchPolicy(
    val attempts: Int,
    val delayMillis: Int = 0,
    val backoff: Easing = EmptyCollections.DEFAULT,
) : MapTransformer {
    override fun equals(other: Any?): Boolean =
        other is FetchPolicy &&
            other.attempts == attempts &&
            other.delayMillis == delayMillis &&
            other.backoff == backoff

    /**
     * Mixes backoff before delayMillis, but uses the same three fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = attempts
        result = 31 * result + backoff.hashCode()
        result = 31 * result + delayMillis
        return result
    }

    override fun createStrategy(computeContext: ComputeContext): CurveSource =
        BitMatrix2(attempts, delayMillis, backoff)
}
