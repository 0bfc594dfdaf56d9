package unnamed

import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.common.Money
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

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

    /**
     * The itinerary items the checkout booked: the arguments' bookingId (BookingConfirmationListFragmentArgs), which the
     * list keeps from the user's upcoming bookings; null when no ids came.
     */
    val itineraryItemIds: StateFlow<Array<String>?> = state.getStateFlow("bookingId", null)

    /** The checkout's total, as the arguments give it (totalPrice and currencyCode), in the app's price format. */
    val totalPrice: String =
        Money((state.get<Float>("totalPrice") ?: 0f).toDouble(), state.get<String>("currencyCode") ?: "").formatMoneyAmount() ?: ""

    /**
     * The screen's state: null while the bookings load, then the BookingConfirmationListData to show, or the
     * Throwable of a failed load (retry loads again).
     */
    val screenState = MutableStateFlow<Any?>(null)
}
