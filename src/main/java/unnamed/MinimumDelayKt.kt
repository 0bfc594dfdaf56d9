package unnamed

import java.util.Date
import kotlinx.coroutines.delay

internal fun String.Companion.checkStringCompanion() {
}

// Runs the block and then waits until at least [duration] ms have passed since it started.
suspend fun <T> runWithMinimumDuration(duration: Long, block: suspend () -> T): T {
    val startTime = Date().time
    val result = block()
    val elapsedTime = Date().time - startTime
    val remainingTime = duration - elapsedTime
    // Waits only the remainder: a 300 ms block with duration 1000 waits 700 ms, and a slower one
    // waits 0.
    delay(remainingTime.coerceIn(0, duration))
    return result
}
