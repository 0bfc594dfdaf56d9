/*
 * Runs one of several jobs for a bookings list view model, chosen by kind. Kinds 0 to 2 collect a
 * flow into a BookingEventsHandler tagged with the same kind and suspend while collecting. Every
 * other kind emits one effect to the model's effects.
 */
package unnamed

import coil3.util.DebugLogger

class `ReplayTaskLambda`(
    val owner: BookingsListViewModel2,
    val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val model = owner
                // Kinds 0 and 2 wrap their source in FilteredFlow with an AnalyticsEvent2 that
                // differs only in its last argument, 9 versus 10.
                val bookings = model.viewModel.updates()
                val debounced =
                    FilteredFlow(bookings, AnalyticsEvent2(3, null, 9))
                debounced.collect(BookingEventsHandler(model, 0))
            }

            1 -> {
                val model = owner
                val events = model.eventSource.events()
                val flow = events.flow
                flow.collect(BookingEventsHandler(model, 1))
            }

            2 -> {
                val model = owner
                // The cast throws ClassCastException unless source is a CoroutineChannelHolder.
                val churnEvents = (model.viewModel.source as CoroutineChannelHolder).flow
                val debounced2 =
                    FilteredFlow(churnEvents, AnalyticsEvent2(3, null, 10))
                debounced2.collect(BookingEventsHandler(model, 2))
            }

            3 -> {
                val model = owner
                model.effects.emit(ResetEffect)
            }

            4 -> {
                val model = owner
                model.effects.emit(RefreshEffect)
            }

            5 -> {
                val model = owner
                model.effects.emit(DebugLogger(null))
            }

            6 -> {
                val model = owner
                model.effects.emit(DismissEffect)
            }

            else -> {
                val model = owner
                // Any kind not matched above waits 50 before emitting, and reads model.current
                // only after that wait.
                CoroutineDelays.delay(50)
                model.effects.emit(DebugLogger(model.current))
            }
        }
    }
}
