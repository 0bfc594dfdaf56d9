/*
 * Has the shape of a Flow.catch handler: it logs the prefetch failure for the booking under a
 * worker tag and then emits a fallback value, so the flow completes with a failure result instead
 * of rethrowing. callee picks both the tag and the value. Each pair 0–1, 2–3, 4–5 and 6–else
 * shares one tag. Even callees emit false, and odd ones and else emit a Triple of three falses.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PrefetchFailureLogger(
  private val bookingId: String,
  private val callee: Int
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
  override suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
    when (callee) {
      0 -> {
        logError("Prefetch failed: $bookingId", "PrefetchBookingWorker", error)
        collector.emit(false)
      }

      1 -> {
        logError("Prefetch failed: booking-id: $bookingId", "PrefetchBookingWorker", error)
        collector.emit(Triple(false, false, false))
      }

      2 -> {
        logError("Prefetch failed: $bookingId", "PrefetchBookingWorkerOld", error)
        collector.emit(false)
      }

      3 -> {
        logError("Prefetch failed: booking-id: $bookingId", "PrefetchBookingWorkerOld", error)
        collector.emit(Triple(false, false, false))
      }

      4 -> {
        logError("Prefetch failed: $bookingId", "PrefetchUpcomingBookingsWorker", error)
        collector.emit(false)
      }

      5 -> {
        logError("Prefetch failed: booking-id: $bookingId", "PrefetchUpcomingBookingsWorker", error)
        collector.emit(Triple(false, false, false))
      }

      6 -> {
        logError("Prefetch failed: $bookingId", "PrefetchUpcomingBookingsWorkerOld", error)
        collector.emit(false)
      }

      else -> {
        logError("Prefetch failed: booking-id: $bookingId", "PrefetchUpcomingBookingsWorkerOld", error)
        collector.emit(Triple(false, false, false))
      }
    }
  }
}
