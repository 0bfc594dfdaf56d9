/*
 * Builds a flow retry handler. Each error emits a MessageFailure, increments sendChannel's attempt
 * counter, waits a delay that grows with the attempt count and returns true, so retrying never
 * stops.
 */
package unnamed

import java.util.logging.Level
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.flow.FlowCollector

/**
 * Retry logic for the Server-Sent Events handler
 */
fun SseService.retryOnError(): suspend FlowCollector<Any>.(Throwable, Long) -> Boolean =
    { error, _ ->
        emit(MessageEvent.MessageFailure(error.message ?: "Unknown failure", error))
        val retryAttempt = sendChannel.attempts
        val nextAttempt = retryAttempt + 1
        sendChannel.attempts = nextAttempt
        // Fibonacci number of the attempt count, capped at the fifth
        var remaining = if (nextAttempt >= 5) 5 else nextAttempt
        var previous = 0
        var current = 1
        while (remaining != 0) {
            // Worked delays: attempts 1 and 2 give 1000 ms, 3 gives 2000 ms, 4 gives 3000 ms, and
            // 5 or more give 5000 ms.
            if (remaining == 1) {
                previous = current
                break
            }
            remaining--
            val last = current
            current = previous + current
            previous = last
        }
        val retryDelayMillis = (previous * 1000L).coerceAtLeast(1000L)
        logger.log(Level.INFO, "Retrying sse connection [$retryAttempt] after [${retryDelayMillis}]ms")
        delay(retryDelayMillis)
        true
    }
