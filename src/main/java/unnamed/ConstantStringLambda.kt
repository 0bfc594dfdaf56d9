package unnamed

/**
 * Suspending function that returns the captured [value].
 */
internal class ConstantStringLambda(
    private val variant: Int,
    private val value: String,
) : suspend () -> String {
    /**
     * Never suspends, and returns the same captured string on every call.
     */
    override suspend fun invoke(): String = value
}
