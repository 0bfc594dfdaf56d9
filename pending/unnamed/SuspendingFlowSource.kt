/*
 * Turns a callback-style task into a suspending call: the caller suspends until a queued
 * ContinuationResumer resumes it, and cancelling the caller disposes the queued entry.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

internal class SuspendingFlowSource(
    private val scheduler: Scheduler
) : SuspendingSource {

    private val queue = TaskQueue()

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Any> execute(run: (EmittingFlow<Any>) -> Unit): T {
        return suspendCancellableCoroutine { continuation ->
            val resumer = ContinuationResumer<T>().apply {
                this.continuation = continuation
                // The unchecked cast only retypes the runner's flow from Any to T.
                onCancel = run as (EmittingFlow<T>) -> Unit
            }

            val subscriber = queue.enqueue(resumer, scheduler)
            continuation.invokeOnCancellation { subscriber.dispose() }
        }
    }
}
