/*
 * Holds the bookings-list state and starts loading either past or cancelled bookings, chosen once
 * from a saved-state flag.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

class BookingsListViewModel(
	private val assignmentsUseCase: AssignmentsUseCase,
	private val bookingsListUseCase: BookingListUseCase,
	private val bookingsListUseCaseNew: SharedComponent,
	private val networkStateUseCase: NetworkStateUseCase,
	private val bookingUrlsUseCase: BookingUrlsUseCase,
	private val dispatchersProvider: DispatchersProvider,
	val trackingUseCase: TrackingUseCase,
	val state: SavedStateHandle,
) : BaseViewModel() {
	private val stateFlow = MutableStateFlow(BookingsInitialState.instance)
	private val refreshEvents = Channel<Unit>()
	/**
	 * retryEvents is the same channel as refreshEvents, so both names share one queue.
	 */
	private val retryEvents = refreshEvents
	/**
	 * Only a stored true selects PAST; a false value or an absent key gives CANCELLED.
	 */
	private val bookingsFilter =
		if (state.get<Boolean>("pastBookings") == true) BookingsFilter.PAST else BookingsFilter.CANCELLED

	fun loadBookings(refresh: Boolean) {
		val screen = if (bookingsFilter == BookingsFilter.PAST) {
			AnalyticsScreenType.PastBookings
		} else {
			AnalyticsScreenType.CancelledBookings
		}
		// The screen is tracked before either loading coroutine is launched.
		trackingUseCase.trackScreen(screen)
		// Both coroutines run in viewModelScope and are cancelled when the view model is cleared;
		// refresh goes only to the first.
		viewModelScope.launch(block = DispatchSuspendLambda2(this, refresh, 4))
		viewModelScope.launch(block = StepSuspendLambda(this, 10) as suspend CoroutineScope.() -> Unit)
	}
}
