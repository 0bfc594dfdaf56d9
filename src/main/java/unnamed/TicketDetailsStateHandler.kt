/*
 * One callback type whose id picks the reaction, and value must have the type that reaction casts
 * to. With id 0 it renders a BookingResult by showing exactly one of the loading, content and
 * error views. With id 1 it turns a phone number into a dial intent and passes it to the view
 * model's requestState instead of starting it. With any other id it picks a start-time disclaimer
 * string and launches a coroutine for it.
 */
package unnamed

import android.content.Intent
import android.net.Uri

import com.velvizo.android.booking.ui.ticketdetails.BookingTicketDetailsEpoxyController
import com.velvizo.android.booking.ui.ticketdetails.BookingTicketDetailsFragment
import com.velvizo.mobile.android.R
import androidx.lifecycle.viewModelScope

class TicketDetailsStateHandler(
    private val fragment: BookingTicketDetailsFragment,
    private val id: Int,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (this.id) {
            0 -> {
                val state = value as BookingResult
                val fragment = this.fragment
                when (state) {
                    is BookingResultError -> {
                        fragment.binding().loadingView.hideView()
                        fragment.binding().contentView.hideView()
                        // The single retryable flag is passed as both arguments of showErrorState.
                        fragment.binding().errorView.showErrorState(state.isRetryable, state.isRetryable)
                    }
                    is BookingResultLoading -> {
                        fragment.binding().contentView.hideView()
                        fragment.binding().loadingView.showView()
                        fragment.binding().errorView.hideView()
                    }
                    is BookingResultContent -> {
                        (fragment.epoxyController.value as BookingTicketDetailsEpoxyController).setData(state.details)
                        fragment.binding().loadingView.hideView()
                        fragment.binding().contentView.showView()
                        fragment.binding().errorView.hideView()
                    }
                }
            }
            1 -> {
                val phoneNumber = value as String
                val viewModel = this.fragment.viewModel()
                // ACTION_DIAL opens the dialer with the number filled in and places no call.
                val bookingLaunchIntent = Intent("android.intent.action.DIAL")
                // The number is concatenated as is, so "5551234" becomes "tel:5551234" with no
                // encoding step.
                bookingLaunchIntent.data = Uri.parse("tel:" + phoneNumber)
                viewModel.requestState.send(LaunchIntent4(bookingLaunchIntent))
            }
            else -> {
                val useOrionText = value as Boolean
                val viewModel = this.fragment.viewModel()
                // True selects the Orion disclaimer and false the native bookings one; only the
                // resource id is passed on.
                val string = if (useOrionText) {
                    R.string.orion_ticket_startTime_disclaimer
                } else {
                    R.string.velvizo_native_bookings_departure_details_start_time_disclaimer
                }
                // Launched in viewModelScope, so the work is cancelled when the view model is
                // cleared.
                CoroutineRunner.launch(
                    viewModel.viewModelScope,
                    block = SuspendActionLambda12(viewModel, string, null, 0),
                )
            }
        }
    }
}
