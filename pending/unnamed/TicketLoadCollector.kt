/*
 * Collects values from three flows for BookingTicketsViewModel, using the kind fixed at
 * construction to pick the cast. Kind 0 and any unlisted kind post an action to the state holder,
 * and kind 1 handles ticket states. A value of the wrong type fails its cast.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TicketLoadCollector(private val viewModel: BookingTicketsViewModel, private val kind: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val action = value as OpenPdfAction
                viewModel.stateHolder.post(action)
            }

            1 -> {
                handleTicketState(value as BookingTicketsState)
            }

            else -> {
                val action = value as NavigateToWebView3
                viewModel.stateHolder.post(action)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun handleTicketState(ticketState: BookingTicketsState) {
        // Only a loaded ticket is logged. When its url is not null, withContext runs a
        // ContinueCheckoutCoroutine on the main dispatcher and suspends until that coroutine
        // finishes.
        if (ticketState is TicketsLoadedState) {
            Log.logInfo("ticket is loaded successfully\nbookingReference: ${viewModel.bookingId}", 12, "BookingTicketsViewModel", null)
            val bookingDetails = ticketState.ticket.url
            if (bookingDetails != null) {
                withContext(
                    Dispatchers.Main,
                    ContinueCheckoutCoroutine(viewModel, bookingDetails, null, 4) as suspend CoroutineScope.() -> Unit
                )
            }
        }
        // Every state, loaded or not, is published, but only after any main-thread work has
        // completed.
        viewModel.events.publish(ticketState)
    }
}
