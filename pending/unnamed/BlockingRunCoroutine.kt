/*
 * Returns a lambda that starts block in GlobalScope, undispatched on the caller's interceptor,
 * sharing one CompletableDeferred, then blocks the calling thread through runBlocking on that
 * interceptor.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope

fun blockingRunCoroutine(
    block: suspend CoroutineScope.() -> Any?
): suspend CoroutineScope.() -> Any? = blocking@{
    val interceptor = this.coroutineContext[ContinuationInterceptor]
    val deferred = CompletableDeferred<Any?>()
    GlobalScope.launch(interceptor, CoroutineStart.UNDISPATCHED, DeferredCompletionTask(deferred, block, null))
    while (!deferred.isCompleted) {
        try {
            // A normal return ends the lambda with runBlocking's value; an InterruptedException
            // loops again, and once the deferred is complete its value is returned.
            return@blocking runBlocking(interceptor, DeferredAwaitTask(deferred, null, 25))
        } catch (e: InterruptedException) {
            // Interrupted while blocking: wait again until the result is there
        }
    }
    deferred.getCompleted()
}
