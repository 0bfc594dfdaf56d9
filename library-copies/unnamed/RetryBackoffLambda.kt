// Library copy of Apollo Kotlin's RetryOnErrorInterceptor retryWhen lambda (on its retry exception: one more attempt after 2^attempt seconds; any other error is not retried); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.pow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RetryBackoffLambda(
    private val retryCount: Ref.IntRef,
    private val retryInterceptor: RetryInterceptor,
) : suspend (FlowCollector, Throwable, Long) -> Boolean {

    override suspend fun invoke(p1: FlowCollector, p2: Throwable, p3: Long): Boolean {
        // Only SentinelException is retried; any other error returns false and ends retrying.
        if (p2 is SentinelException) {
            val rt = retryCount
            rt.element += 1
            // The count rises before the wait, so waits run 2, 4, 8 seconds.
            val seconds = 2.0.pow(rt.element).toDuration(DurationUnit.SECONDS)
            CoroutineDelays.delayDuration(seconds)
            return true
        }
        return false
    }

}
