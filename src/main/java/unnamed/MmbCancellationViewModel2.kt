/*
 * View model for the cancellation success screen. It copies the booking id and booker email from
 * the saved-state navigation arguments into a single loaded state that never changes afterwards.
 * It records the screen view once, on creation, and emits a home-navigation event when Done is
 * tapped.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MmbCancellationViewModel2(
    private val trackingUseCase: MultiRoleHolder,
    state: SavedStateHandle
) : BaseViewModel() {

    private val bookingArgs: CancellationSuccessFragmentArgs = CancellationSuccessFragmentArgs.fromSavedStateHandle(state)

    private val _uiState: MutableStateFlow<LoadedState13> = MutableStateFlow(
        LoadedState13(
            viewData = CancellationSuccessViewData(
                bookingReference = bookingArgs.bookingId,
                bookerEmail = bookingArgs.bookerEmail
            )
        )
    )
    val uiState: StateFlow<LoadedState13>
        get() = _uiState

    /**
     * With no replay or buffer, emit waits for current collectors, and an event emitted while none
     * collect is dropped.
     */
    private val _events = MutableSharedFlow<CancellationSuccessEvent>()
    val events = _events

    init {
        trackingUseCase.trackScreen(AnalyticsScreenType.MmbCancellationSuccess)
    }

    /** Done leaves the success screen for the bookings list (the screen navigates on NavigateToHome). */
    fun onDoneClicked() {
        viewModelScope.launch { _events.emit(CancellationSuccessEvent.NavigateToHome) }
    }
}
