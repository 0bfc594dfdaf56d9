package unnamed

// Merged suspend lambdas: variant 0 tells whether the number is positive,
// any other variant waits through CoroutineDelays.delayMillis(30) and yields Unit.

class DelaySuspendLambda(private val variant: Int) : suspend (Number) -> Any {
    override suspend fun invoke(value: Number): Any {
        // The number is truncated to Int first, so 0.9 counts as not positive.
        if (variant == 0) return (value.toInt() > 0)
        CoroutineDelays.delayMillis(30L)
        return Unit
    }
}
