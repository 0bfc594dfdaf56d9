package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.Channel

/** FeatureViewModelProvider's name (id 11) for the booking confirmation list's view model. */
typealias CartViewModel2 = BookingConfirmationListViewModel

/**
 * The booking confirmation list's view model (FeatureViewModelProvider id 11): the bookings it
 * lists come from [bookingsRepository] and the user from [userRepository]; [events] carries the
 * screen's one-off events (the booking to show).
 */
class BookingConfirmationListViewModel(
    val bookingsRepository: BookingListUseCase,
    val userRepository: SessionHelper,
    val networkMonitor: NetworkStateUseCase,
    val bookingPrefetchScheduler: BookingPrefetchScheduler,
    val dispatchers: DispatchersProvider,
    val analytics: TrackingUseCase,
    val cartUseCase: CartUseCase,
    val assignmentsUseCase: DelegatingHelper,
    val state: SavedStateHandle,
) : BaseViewModel() {

    /** The screen's one-off events, each delivered once. */
    val events = Channel<Any?>(Channel.BUFFERED)
}
