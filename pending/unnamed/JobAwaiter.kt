/*
 * Suspends the caller until a set of jobs complete. awaitAll starts each job and attaches an
 * AwaitNode completion handler to it, then gathers the nodes into one AwaitGroup for disposal. The
 * continuation is not resumed in this method, only registered with the nodes. notCompletedCount
 * starts at the number of jobs and reaches the nodes through this.
 */
package unnamed

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

class JobAwaiter(val jobs: Array<out Job>) {
    // Number of jobs that have not completed yet
    internal val notCompletedCount = atomic(jobs.size)

    suspend fun awaitAll(): List<Any?> {
        return suspendCancellableCoroutine<List<Any?>> { continuation ->
            val count = jobs.size
            val awaitNodes = arrayOfNulls<AwaitNode>(count)
            var i = 0

            while (i < count) {
                val job = jobs[i]
                // Starting the job first means lazily started jobs actually run; otherwise they
                // would never complete.
                job.start()
                val node = AwaitNode(this, continuation)
                node.handle = job.invokeOnCompletion(node)
                awaitNodes[i] = node
                i += 1
            }

            // The group is set on each node only after every handle exists, so the group holds all
            // registrations.
            val group = AwaitGroup(awaitNodes.requireNoNulls())
            val j = awaitNodes.size
            var index = 0
            while (index < j) {
                awaitNodes[index]!!.group = group
                index++
            }

            // If the continuation was already completed while handlers were being registered, they
            // are disposed at once. Otherwise they are disposed when the caller is cancelled.
            if (continuation.isCompleted) {
                group.dispose()
            } else {
                continuation.invokeOnCancellation(group)
            }
        }
    }
}
