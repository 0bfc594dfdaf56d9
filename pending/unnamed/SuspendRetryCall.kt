/*
 * Runs the SwitchInvoker call while holding the mutex, so execute calls proceed one at a time;
 * finally releases the lock even when the call throws.
 */
package unnamed

import coil3.request.ImageRequest

class SuspendRetryCall(val dispatcher: CallDispatcher, val retryPolicy: ImageRequest, val mutex: SuspendLock, val scope: CallScope) {

    suspend fun execute(): CallResult {
        val h = mutex
        h as SuspendLockImpl
        h.lock()
        try {
            return ComposeHelpers4.awaitWithContext(SwitchInvoker(this, 20)) as CallResult
        } finally {
            h as SuspendLockImpl
            h.unlock()
        }
    }
}
