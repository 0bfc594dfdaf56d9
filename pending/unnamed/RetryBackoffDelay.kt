package unnamed

import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Waits 30 s per attempt, capped, and always asks for another retry.
internal suspend fun FlowCollector<Any?>.retryBackoffDelay(cause: Throwable, attempt: Long): Boolean {
    with(MultiTypeAdapter4.getInstance()) {
        // Attempt 0 retries at once; attempt 2 waits 60000 ms unless MAX_DELAY_MILLIS is lower.
        delay(min(attempt * 30000, RetryConfig.MAX_DELAY_MILLIS))
    }
    return true
}
