/*
 * Suspends callers while a shared gate is closed, then runs their block through the wrapped
 * source's withLock. The gate's lock guards both its open flag and its list of waiting
 * continuations.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * A [SuspendingSource] that waits until the gate is open before passing the call on to [delegate].
 */
class MutexDelegate(val delegate: SuspendingSource) : SuspendingSource {
    val mutex = CustomTabsIntentBuilder(5)

  override suspend fun <T> withLock(block: suspend () -> T): T {
    val isOpen = synchronized(mutex.lock) { mutex.isOpen }
    if (!isOpen) {
      suspendCancellableCoroutine<Unit> { continuation ->
        synchronized(mutex.lock) {
          // The second check under the lock catches a gate that opened after the first check, so
          // no caller parks on an open gate.
          if (mutex.isOpen) {
            continuation.resume(Unit)
          } else {
            mutex.awaiters.add(continuation)
          }
        }
        continuation.invokeOnCancellation {
          synchronized(mutex.lock) {
            mutex.awaiters.remove(continuation)
          }
        }
      }
    }
    return delegate.withLock(block)
  }
}
