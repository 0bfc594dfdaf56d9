/*
 * Waits delayMillis, then destroys the process; cancelling during the wait skips the destroy.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedProcessDestroyer(
    val delayMillis: Long,
    val process: Process
) {
    suspend fun destroyAfterDelay() {
        delay(delayMillis)
        process.destroy()
    }
}
