package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.ViewModel

class BookingConfirmationViewModel(
    val storageFacade: StorageFacade,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The initial state comes from the bookingConfirmation argument read from the saved state
     * handle.
     */
    internal val confirmationState = LazyFactory.create(
        BookingConfirmationGuestViewState(
            BookingConfirmationGuestFragmentArgs.fromSavedStateHandle(savedStateHandle).bookingConfirmation
        )
    )
    val eventFlow = Channel<Any?>(0)
    val eventStream = eventFlow.receiveAsFlow()

}
