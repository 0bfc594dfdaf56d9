/*
 * Suspends a coroutine for a time or until cancellation. It prefers the context's own
 * DelayScheduler dispatcher and otherwise falls back to kotlinx delay; durations are rounded up to
 * whole milliseconds first.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

public object CoroutineDelays {
  // Never resumes normally; only cancellation ends the wait.
  @JvmStatic
  public suspend fun suspendUntilCancelled(): Nothing = suspendCancellableCoroutine<Nothing> { }

  @JvmStatic
  public suspend fun delayMillis(timeMillis: Long) {
    // Zero or negative waits return at once without suspending.
    if (timeMillis <= 0L) return
    // A dispatcher that schedules delays itself does so; any other waits in kotlinx.coroutines' delay.
    val scheduler = currentCoroutineContext().getDelayFrom() ?: return delay(timeMillis)
    suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->

      if (timeMillis < Long.MAX_VALUE) {
        // At Long.MAX_VALUE nothing is scheduled, so only cancellation ends the wait.
        scheduler.scheduleAfterDelay(timeMillis, cont)
      }
    }
  }

  @JvmStatic
  public suspend fun delayDuration(duration: Duration) = delayMillis(
      toDelayMillis(duration)
  )

  @JvmStatic
  public fun CoroutineContext.getDelayFrom(): DelayScheduler? =
      get(key = ContinuationInterceptor) as? DelayScheduler

  /**
   * Rounds partial milliseconds up: 1.5 ms plus 999999 ns is 2.499999 ms, giving 2, while exactly
   * 1 ms gives 1.
   */
  @JvmStatic
  public fun toDelayMillis(duration: Duration): Long =
      if (duration.isPositive()) (duration + 999999.nanoseconds)
          .inWholeMilliseconds
      else 0L
}
