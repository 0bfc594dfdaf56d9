/*
 * Holds the guest booking confirmation read from navigation arguments and emits one-off navigation
 * events when the sign-in or later buttons are clicked.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class BookingConfirmationViewModel(
    val storageFacade: StorageFacade,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    internal val confirmationState = MutableStateFlow(
        BookingConfirmationGuestViewState(
            BookingConfirmationGuestFragmentArgs.fromSavedStateHandle(savedStateHandle).bookingConfirmation
        )
    )
    /**
     * Capacity 0 makes a rendezvous channel: each send suspends until the collector of eventStream
     * takes the event, and each event reaches only one collector.
     */
    val eventFlow = Channel<Any?>(0)
    val eventStream = eventFlow.receiveAsFlow()

    // Sent from viewModelScope, so a pending event is dropped when the view model is cleared.
    fun onLoginButtonClicked() {
        viewModelScope.launch { eventFlow.send(SignInClicked.instance) }
    }

    fun onLaterButtonClicked() {
        viewModelScope.launch { eventFlow.send(ViewBookingsClicked.instance) }
    }
}
