package unnamed

import androidx.lifecycle.SavedStateHandle

class BookingConfirmationViewModel(
    val storageFacade: StorageFacade,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The initial state comes from the bookingConfirmation argument read from the saved state
     * handle.
     */
    val confirmationState = LazyFactory.create(
        BookingConfirmationGuestViewState(
            BookingConfirmationGuestFragmentArgs.fromSavedStateHandle(savedStateHandle).bookingConfirmation
        )
    )
    val eventFlow = ChannelFactory.create(0, 7, null)
    val eventStream = ChannelFlow(eventFlow)

}
