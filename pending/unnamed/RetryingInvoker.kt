package unnamed

/**
 * An [Invoker] that runs its work while holding a permit from [fallbackStrategy].
 */
public class RetryingInvoker(
    public val work: BookingFunction,
    public val delegate: ResultRecord,
    public val fallbackStrategy: PermitLimiter,
    public val retryStrategy: RetryStrategy,
) : Invoker {

    override suspend fun invoke(): InvocationResult {
        // The permit is taken before the work and released in finally, so a failed or cancelled
        // call still returns it.
        fallbackStrategy.acquire()
        try {
            return runScoped { work.invoke(this) }
        } finally {
            fallbackStrategy.release()
        }
    }
}
