/*
 * Runs as a coroutine body in one of two modes, fixed by the constructor used. The signal mode
 * starts a DelayTimeoutTask next to the wait on a CompletionSignal, emits to a DelayEventCollector
 * according to which side ended first, and clears the tracker's activeMarker on every exit. The
 * batch mode reads the batch's age and size under the scheduler's SuspendMutex and calls flush
 * when either policy limit is met.
 */
package unnamed

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

// Two suspend bodies share this class, picked by kind:
// kind 0 races a completion signal against a delay timer and reports the outcome,
// kind 1 polls a batch every 500 ms and flushes it once it is full or too old.
@OptIn(ExperimentalTime::class)
class DelayedRetryCoroutine : suspend (LaunchScope) -> Unit {
  private val kind: Int
  private val signal: Any?
  private val timeoutMillis: Long
  private val collector: Any?
  private val owner: Any

  constructor(scheduler: BatchFlushScheduler) {
    kind = 1
    owner = scheduler
    signal = null
    timeoutMillis = 0L
    collector = null
  }

  constructor(signal: CompletionSignal, timeoutMillis: Long, collector: DelayEventCollector, tracker: DelayTracker) {
    kind = 0
    this.signal = signal
    this.timeoutMillis = timeoutMillis
    this.collector = collector
    owner = tracker
  }

  override suspend fun invoke(scope: LaunchScope) {
    when (kind) {
      0 -> {
        val tracker = owner as DelayTracker
        val events = collector as DelayEventCollector
        val timer = CoroutineStarter.startJob(scope, null, null, DelayTimeoutTask(tracker, timeoutMillis, events, null, 0), 3)
        val finished = (signal as CompletionSignal).awaitCompletion() as Boolean
        // Once the timer has stopped, any activeMarker already present is closed: resolved if the
        // signal finished true, cancelled otherwise.
        if (!timer.isActive) {
          val marker = tracker.activeMarker
          if (marker != null) {
            val event: DelayEvent = if (finished) DelayResolved(marker) else DelayCancelled(marker)
            events.emit(event)
          }
          tracker.activeMarker = null
          return
        }
        // The signal ended while the timer still ran, so the timer is cancelled and awaited before
        // anything is emitted.
        JobControl.cancelAndAwait(timer)
        if (!finished) {
          tracker.activeMarker = null
          return
        }
        // Only a true result emits here, the new marker first and then its resolved event; a false
        // one emits nothing.
        val marker = DelayMarker(timeoutMillis)
        val resolved = DelayResolved(marker)
        events.emit(marker)
        events.emit(resolved)
        tracker.activeMarker = null
      }
      else -> {
        val scheduler = owner as BatchFlushScheduler
        val mutex = scheduler.mutex as SuspendMutex
        // Each read takes and releases the lock on its own, so flush is called with the mutex
        // free.
        while (ScopeState.isRunning(scope)) {
          mutex.lock()
          val elapsed = try {
            // The clock source only forwards to the system clock.
            scheduler.clock as WallClock
            Clock.System.now().toEpochMilliseconds() - (scheduler.batch as BatchState).startedAtMillis
          } finally {
            mutex.unlock(null)
          }
          mutex.lock()
          val full = try {
            (scheduler.batch as BatchState).size >= (scheduler.policy as BatchPolicy).maxSize
          } finally {
            mutex.unlock(null)
          }
          // With maxAgeMillis 2000 and a batch started 2300 ms ago, elapsed is 2300, so flush runs
          // even when the batch is not full.
          if (full || elapsed >= (scheduler.policy as BatchPolicy).maxAgeMillis) {
            scheduler.flush()
          }
          Delays.pause(500L)
        }
      }
    }
  }
}
