/*
 * Runs a suspending block under a time limit. A timer is scheduled on the delay taken from the
 * caller's context, a completion handler wraps that timer's handle, and the block then starts at
 * once in the caller's frame. withTimeout lets the timeout exception escape. withTimeoutOrNull
 * returns null, but only when the timeout came from its own coroutine.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException

fun <U, T : U> runTimeoutBlock(timeoutCoroutine: TimeoutCoroutine<U, T>, block: suspend CoroutineScope.() -> T): Any? {
    val disposable = timeoutCoroutine.continuation.context
        .getDelayFrom()
        .schedule(timeoutCoroutine.timeMillis, timeoutCoroutine, timeoutCoroutine.callback)
    // The handler is attached before the block starts, so even a block that finishes at once
    // completes with the timer handle already in place.
    timeoutCoroutine.attachCompletionHandler(DisposeHandler(disposable, 0))

    return startUndispatchedBlock(timeoutCoroutine, false, timeoutCoroutine, block)
}

suspend fun <T> withTimeout(millis: Long, block: suspend CoroutineScope.() -> T): T {
    // A limit of zero or less fails before anything is scheduled; withTimeout(0) throws at once
    // and never runs the block.
    if (millis <= 0L) throw TimeoutCancellationException("Timed out immediately", null)
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        runTimeoutBlock(TimeoutCoroutine<T, T>(millis, continuation), block)
    }
}

suspend fun <T> withTimeoutOrNull(millis: Long, block: suspend CoroutineScope.() -> T): T? {
    if (millis <= 0L) return null
    // Remembers the coroutine so only its own timeout is turned into null.
    var timeoutCoroutine: TimeoutCoroutine<T?, T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val coroutine = TimeoutCoroutine<T?, T?>(millis, continuation)
            timeoutCoroutine = coroutine
            runTimeoutBlock(coroutine, block)
        }
    } catch (ex: TimeoutCancellationException) {
        // A timeout raised by a nested call belongs to a different coroutine, so it is rethrown
        // for that call's own caller to handle.
        if (ex.coroutine !== timeoutCoroutine) throw ex
        return null
    }
}
