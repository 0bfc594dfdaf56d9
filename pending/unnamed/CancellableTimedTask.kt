/*
 * A TimedTask whose delay value switches its behaviour: with delay 0, handleEvent throws
 * NullPointerException and launchJob cancels any current job before launching through TimedTask,
 * while any other delay defers both methods to TimedTask.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CancellableTimedTask(
    delayInitial: Long?,
    delayStep: Long?,
    counter: Supplier2,
    block: suspend (AnalyticsLogger3) -> Unit,
    flags: Int,
    val delay: Int
) : TimedTask(
    delayInitial,
    delayStep,
    counter,
    block,
    flags,
) {
    override suspend fun handleEvent(event: AnalyticsLogger3) {
        when {
            delay == 0 -> throw NullPointerException()
            else -> super.handleEvent(event)
        }
    }

    override fun launchJob(scope: CoroutineScope, event: AnalyticsLogger3) {
        when {
            delay == 0 -> {
                job?.cancel(null)
                super.launchJob(scope, event)
            }

            else -> super.launchJob(scope, event)
        }
    }
}
