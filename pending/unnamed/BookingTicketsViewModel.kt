package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.ui.tickets.BookingTicketsException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookingTicketsViewModel(
    private val googlePayUi: GooglePayUi,
    private val googlePayUseCase: CommonUseCase,
    val bookingsUseCase: BookingsUseCase,
    val bookingsUseCaseNew: BookingDataUseCase,
    val bookingsUtilUseCase: BookingsUtilUseCase,
    private val bookingUrlsUseCase: BookingUrlsUseCase,
    val offlineTicketCalloutUseCase: OfflineTicketCalloutUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    private val featuresUseCase: FeaturesUseCase,
    val assignmentsUseCase: CommonUseCase,
    val trackingUseCase: TrackingUseCase,
    private val dispatchersProvider: DispatchersProvider,
    state: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing "bookingId" argument becomes the empty string, which refresh() treats as "no
     * single booking".
     */
    val bookingId: String = state.get<String>("bookingId") ?: ""

    val uiState = UiStateLiveData()

    private val _action = EventsLiveData<BookingTicketsAction>()
    val action: EventsSource<BookingTicketsAction> = _action

    val events = EventsLiveData<BookingTicketsAction>()

    /** The screen's tracker (BookingTicketsFragment tracks its screen view through it). */
    val tracker: TrackingUseCase
        get() = trackingUseCase

    /**
     * Whether the app may post notifications; BookingTicketsFragment sets it on every resume.
     * chosen: not shown in the code: false until the first resume.
     */
    val notificationsAllowed = ObservedValue(false)

    /**
     * Starts loading, with a different coroutine depending on whether a booking id was passed.
     *
     * @param forceReload whether cached data should be reloaded
     */
    fun refresh(forceReload: Boolean) {
        // Without a booking id, all bookings are refreshed instead of one.
        if (bookingId.isEmpty()) {
            viewModelScope.launch {
                bookingsUseCaseNew.refreshBookings(forceReload)
            }
            return
        }
        viewModelScope.launch {
            bookingsUseCase.refreshBooking(bookingId, forceReload)
        }
    }

    /**
     * A call to action of the tickets list (BookingTicketsEpoxyController.onBookingCtaClick, with
     * the ticket or voucher id and the button's index): contacting the tour operator opens the
     * booking's contact page (a web page, BookingTicketsViewEvent.OpenWebUrl). The ticket and voucher
     * buttons (details, departure, PDF) need what no file of this screen holds (see left-tickets).
     */
    fun onBookingCtaClick(type: BookingCtaType, itemId: String?, index: Int?) {
        if (type == BookingCtaType.CONTACT_TOUR_OPERATOR) {
            viewModelScope.launch {
                bookingUrlsUseCase.load(bookingId).collect { url ->
                    _action.send(BookingTicketsViewEvent.OpenWebUrl(url))
                }
            }
        }
    }

    private suspend fun loadBookingData(
        bookingRef: String?,
        // The fragment is only handed to GooglePayUi.savePasses, which takes any Fragment.
        fragment: Fragment,
    ) {
        // A null reference returns before any loading action is sent.
        if (bookingRef == null) return
        try {
            // The loading indicator is turned off only on success; a failure goes to the error
            // screen instead.
            _action.send(BookingTicketsLoadingAction(true))
            withContext(dispatchersProvider.io) {
                googlePayUi.savePasses(bookingRef, fragment)
            }
            _action.send(BookingTicketsLoadingAction(false))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of showing an error screen.
            if (e is CancellationException) {
                throw e
            }
            // Whether upcoming bookings exist is taken from the active bookings flow, and each
            // value it emits calls showErrorScreen.
            bookingsUtilUseCase.activeBookingsDataFlow
                .map { it is BookingsData.Content }
                .collect { hasUpcomingBookings ->
                    showErrorScreen(e, false, hasUpcomingBookings)
                }
        }
    }

    /**
     * Any failure other than cancellation is logged and treated as Google Pay not being ready.
     */
    private suspend fun isGooglePayReady(): Boolean = try {
        googlePayUi.isGooglePayReady()
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        logError(e)
        false
    }

    /**
     * The error is wrapped in BookingTicketsException, logged with the booking id and network
     * state, and reported as an error screen view.
     */
    fun showErrorScreen(e: Throwable, forceReload: Boolean, hasUpcomingBookings: Boolean) {
        val runtimeError = BookingTicketsException(e.message, cause = e)

        Logger.log(
            """
                Causes error screen.
                bookingReference: $bookingId
                isConnectionOffline: ${!networkStateUseCase.isEnabled()}
                hasUpcomingBookings: $hasUpcomingBookings
            """.trimIndent(),
            8,
            TAG,
            runtimeError,
        )

        trackingUseCase.trackEvent(
            AnalyticsErrorScreenView(
                runtimeError.message ?: BookingTicketsException::class.java.name,
                trackingUseCase.mapErrorType(
                    e,
                    networkStateUseCase.isEnabled()
                ),
                forceReload,
                trackingUseCase.getHttpStatusCode(e)
            )
        )
    }

    private fun logError(e: Throwable) {
        val runtimeError = BookingTicketsException(e.message, cause = e)
        Logger.log("handle error\nbookingReference: $bookingId", 8, TAG, runtimeError)
    }

    private companion object {
        const val TAG = "BookingTicketsViewModel"
    }
}
