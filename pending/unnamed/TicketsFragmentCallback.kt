/*
 * Acts as a string callback for the booking tickets fragment, routing each value by a fixed mode
 * either to the toolbar title or to a coroutine launched in the fragment's view model scope.
 */
package unnamed

import com.velvizo.android.booking.ui.tickets.BookingTicketsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class TicketsFragmentCallback(
    private val fragment: BookingTicketsFragment,
    private val mode: Int
) : Function1<String, Unit> {

    // Mode 0 shows the value as the toolbar title; any other mode hands it to the view model
    override fun invoke(state: String) {
        when (mode) {
            0 -> taskTitle(fragment, state)
            else -> taskId(fragment, state)
        }
    }

    private fun taskTitle(fragment: BookingTicketsFragment, title: String) {
        // The title is written only while the fragment is added; otherwise the value is dropped.
        if (fragment.isAdded) {
            fragment.binding.toolbar.title = title
        }
    }

    private fun taskId(host: BookingTicketsFragment, value: String) {
        val viewModel = host.viewModel
        viewModel.viewModelScope.launch(block = WalletLinkCoroutine(viewModel, value, host, null, 1) as suspend CoroutineScope.() -> Unit)
    }
}
