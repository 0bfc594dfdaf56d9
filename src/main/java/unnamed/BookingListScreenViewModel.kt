package unnamed

import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.booking.ui.BookingsEffect
import com.velvizo.android.booking.ui.BookingsViewEvent
import com.velvizo.android.booking.ui.BookingsViewState
import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The view model of FeatureViewModelProvider id 136: the bookings list use cases (the list, and
 * the bookings over the login and network state), the session, push notification settings and
 * unread conversation count use cases, and the screen's saved state.
 */
class BookingListScreenViewModel(
    val dispatchers: DispatchersProvider,
    val bookingListUseCase: BookingListUseCase,
    val bookingsListUseCaseNew: SharedComponent,
    val networkStateUseCase: NetworkStateUseCase,
    val trackingUseCase: TrackingUseCase,
    val loginUseCase: LoginUseCase,
    val appContext: ShareDataProvider,
    val assignmentsUseCase: DelegatingHelper,
    val pushNotificationSettingsUseCase: ApplicationAdapter,
    val unreadConversationCountUseCase: TrackingUseCase,
    val state: SavedStateHandle,
) : BaseViewModel() {

    /** The tracker the bookings tab (OldBookingsFragment, whose BookingsViewModel this is) tracks its screen with. */
    val screenTracker: TrackingUseCase get() = trackingUseCase

    /** Whether the app shows its dark theme; the status bar's icons follow it. */
    val themeSettings = BookingsThemeSettings(appContext.context)

    private val mutableViewState = MutableStateFlow<BookingsViewState>(BookingsViewState.Loading)

    /** What the tab shows: loading, the empty view, or the upcoming and past bookings. */
    val viewState: StateFlow<BookingsViewState> = mutableViewState

    private val viewEventChannel = Channel<BookingsViewEvent>(Channel.BUFFERED)

    /** One-off events, each handled once. */
    val viewEvents: Flow<BookingsViewEvent> = viewEventChannel.receiveAsFlow()

    private val effectChannel = Channel<BookingsEffect>(Channel.BUFFERED)

    /** Effects of the list (a tapped booking), each handled once. */
    val effects: Flow<BookingsEffect> = effectChannel.receiveAsFlow()

    /** The tab the pager shows; kept here so a new view of the tab opens on it again. */
    var selectedPage = 0

    init {
        // The tab's link arguments (UpcomingBookingsArgs, as the contact-the-operator and invitation links hand them on):
        // each is acted on once, when the tab opens with it.
        state.remove<String>("messagingUrl")?.let { viewEventChannel.trySend(BookingsViewEvent.OpenMessaging(it)) }
        state.remove<String>("inviteCode")?.let { viewEventChannel.trySend(BookingsViewEvent.NavigateToReservationSharingAccept(it)) }
    }

    /**
     * Loads the upcoming and the past (past and cancelled) bookings through the bookings list use
     * case's bookings requests: a cached list first, or from the network when [refresh] is set. When
     * neither list could be had, a shown list stays; with none shown yet, the empty view shows.
     */
    suspend fun loadBookings(refresh: Boolean) {
        // Signed out (a log-out or a deactivated account): no account's bookings to list, so the
        // empty view replaces what the last account's list showed.
        if (!loginUseCase.isLoggedIn()) {
            mutableViewState.value = BookingsViewState.Empty
            return
        }
        val upcoming = fetchBookings(BookingStatusGroup.UPCOMING, refresh)
        val past = fetchBookings(BookingStatusGroup.PAST_OR_CANCELLED, refresh)
        if (upcoming == null && past == null) {
            if (mutableViewState.value is BookingsViewState.Loading) mutableViewState.value = BookingsViewState.Empty
            return
        }
        val upcomingBookings = upcoming?.upcoming.orEmpty()
        val pastBookings = past?.past.orEmpty() + past?.cancelled.orEmpty()
        mutableViewState.value = if (upcomingBookings.isEmpty() && pastBookings.isEmpty()) {
            BookingsViewState.Empty
        } else {
            BookingsViewState.Loaded(upcomingBookings, pastBookings)
        }
    }

    private suspend fun fetchBookings(group: BookingStatusGroup, refresh: Boolean): BookingsResponse? {
        val request = BookingsRequest(group)
        val requests = bookingsListUseCaseNew.primary as NewBookingsRepository
        val result = requests.getBookingsList(if (refresh) NetworkOnlyRequest(request) else CacheFirstRequest(request)).lastOrNull()
        return (result as? CachingResult.Success<*>)?.getData() as? BookingsResponse
    }

    /** The empty view's button: find things to do on the explore tab. */
    fun onEmptyButtonClicked() {
        viewEventChannel.trySend(BookingsViewEvent.OpenExplore)
    }

    /** A booking of the list was tapped: open its details. */
    fun onBookingClicked(bookingId: String) {
        effectChannel.trySend(BookingsEffect.OpenBooking(bookingId))
    }
}
