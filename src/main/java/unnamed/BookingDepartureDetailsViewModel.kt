package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking

class BookingDepartureDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    val bookingsUseCase: ServiceHolder,
    val bookingsUseCaseNew: BookingDataUseCase,
    val bookingsUtilUseCase: UpcomingBookingsProvider,
    val bookingUrlsUseCase: BookingUrlsUseCase,
    val contactCsUseCase: ContactCsUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    val trackingUseCase: MultiRoleHolder,
    val assignmentsUseCase: DelegatingHelper,
    val openSalesforceConversationUseCase: suspend (android.content.Context) -> Unit,
    val dispatchersProvider: DispatchersProvider,
) : BaseViewModel() {
    /**
     * A missing bookingId argument yields an empty string instead of failing.
     */
    val bookingId: String = savedStateHandle["bookingId"] ?: ""

    /**
     * The booking this screen shows, as the load (DispatchSuspendLambda2 kind 3) observes it. Declared
     * before init, which starts the load.
     */
    val departureSource = DepartureSource(bookingsUseCaseNew, bookingId)

    /**
     * Without replay, events emitted while nothing collects are lost.
     */
    val mutableEvents = MutableSharedFlow<Any>()
    val events = mutableEvents.asSharedFlow()

    val mutableNavigation = MutableSharedFlow<Any>()
    val navigation = mutableNavigation.asSharedFlow()

    val initialState = MutableStateFlow(DepartureDetailsState.INITIAL)
    val uiState = initialState.asStateFlow()

    /**
     * Loading starts as soon as the view model is built.
     */
    init { viewModelScope.launch(block = DispatchSuspendLambda2(this, false, null, 3)) }

    /** The error view's retry (the compiled fragment's DepartureDetailsLambda kind 0): loads the booking again. */
    fun retry() {
        viewModelScope.launch(block = DispatchSuspendLambda2(this, true, null, 3))
    }

    /**
     * The start time's info icon (DepartureDetailsLambda kind 3 = NativeConversationCoroutine kind 1): the
     * screen's info dialog (ShowInfo) shows the start time disclaimer.
     */
    fun onInfoIconClick() {
        viewModelScope.launch { NativeConversationCoroutine(this@BookingDepartureDetailsViewModel, 1).run() }
    }

    /**
     * A CTA of the departure list (the compiled fragment's DispatchingFunction3 kind 1): get directions opens
     * the directions sheet for [directions] (CaseSuspendLambda 26's NavigateToGetDirections on the navigation
     * flow) and tracks the directions drawer; calling support hands the loaded booking's phone numbers to the
     * fragment's dialer (ContactCsLambda 0). Contacting the tour operator (SendSupportLambda 0, the compiled
     * NativeConversationCoroutine kind 0) opens the booking's conversation with the tour operator with the
     * native_conversation flag on (NativeConversationEvent), else its contact-the-tour-operator page in the web view,
     * as the booking hub titles it (BookingUpdateCollector 3). Contacting support (CaseSuspendLambda 25) opens a detailed booking's
     * contact options, as the hub does. Choosing a departure point (ContactCsLambda 1) opens the booking's
     * booking-questions page (BookingRequestFlow kind 4, as the hub's pickup point step does) in the web view. A
     * handled CTA's tap is tracked. Chatting with support (SalesforceLambda 16) opens the support chat from
     * [context] once the booking is loaded.
     */
    fun onCtaClick(cta: BookingCtaType, index: Int?, directions: PointDirections?, context: Context) {
        when (cta) {
            BookingCtaType.GET_DIRECTIONS -> if (directions != null) {
                viewModelScope.launch { mutableNavigation.emit(NavigateToGetDirections(Screen.BookingDetailsDeparture, directions)) }
                trackingUseCase.track(AnalyticsDrawerOpen(AnalyticsContext.DIRECTIONS, bookingId, null, null))
            }
            BookingCtaType.CONTACT_CS_VIA_PHONE -> (uiState.value as? LoadedState24)?.let { loaded ->
                viewModelScope.launch {
                    mutableNavigation.emit(ContactCsViaPhoneSelected(loaded.contactCs?.customerSupportNumbers, loaded.booking.productCode))
                }
            }
            BookingCtaType.CONTACT_TOUR_OPERATOR ->
                viewModelScope.launch { NativeConversationCoroutine(this@BookingDepartureDetailsViewModel, 0).run() }
            BookingCtaType.CHOOSE_DEPARTURE_POINT -> viewModelScope.launch {
                BookingRequestFlow(bookingUrlsUseCase.getBookingRequest(bookingId), bookingUrlsUseCase, 4).flowOn(dispatchersProvider.io)
                    .catch { logThrowableError("BookingDepartureDetailsViewModel", it) }
                    .collect { mutableNavigation.emit(OpenWebView2(it, BookingCtaType.CHOOSE_DEPARTURE_POINT.textResId, false)) }
            }
            BookingCtaType.CONTACT_SUPPORT -> ((uiState.value as? LoadedState24)?.booking as? DetailedBooking)?.let { booking ->
                viewModelScope.launch {
                    mutableNavigation.emit(OpenContactCsOptions2(booking.id, booking.itineraryId, toLowerCaseName(booking.status), booking.productCode))
                }
            }
            BookingCtaType.CONTACT_CS_VIA_SALESFORCE -> (uiState.value as? LoadedState24)?.let {
                viewModelScope.launch { openSalesforceConversationUseCase(context) }
            }
            else -> return
        }
        // chosen: not shown in the code: the tap goes without a drawer name (the compiled CtaContextMapper is
        // declared nowhere); the CTA's analytics name is the booking CTAs' mapping.
        trackingUseCase.track(AnalyticsCtaTapEvent(BookingComposables.mapToTicketAction(cta), index ?: 0))
    }

    // Logs the error that leads to the error screen and reports it to tracking.
    fun logErrorScreen(e: Throwable, errorFlag: Boolean, isConnected: Boolean, hasUpcomingBookings: Boolean) {
        AppLogger.log(
            """
                Causes error screen.
                isConnectionOffline: ${!isConnected}
                hasUpcomingBookings: $hasUpcomingBookings
            """.trimIndent(), 8,
            "BookingDepartureDetailsViewModel", e
        )
        val message = e.message
        // A null message falls back to the exception's class name.
        val errorMessage = message ?: e.javaClass.name
        val tracking = trackingUseCase
        // Connectivity changes how the error is classified.
        val errorCategory = tracking.mapErrorType(e, isConnected)
        val errorDetails = tracking.getHttpStatusCode(e)
        tracking.track(AnalyticsErrorScreenView(errorMessage, errorCategory, errorFlag, errorDetails))
    }

    companion object {
        // Builds the error state from the current connectivity and reports the error.
        @JvmStatic
        fun handleLoadError(
            viewModel: BookingDepartureDetailsViewModel,
            e: Throwable,
            hasUpcomingBookings: Boolean,
            errorFlag: Boolean
        ): DepartureDetailsError {
            // Connectivity is read once so the logged and returned states agree.
            val isConnected = viewModel.networkStateUseCase.isEnabled()
            viewModel.logErrorScreen(e, errorFlag, isConnected, hasUpcomingBookings)
            return DepartureDetailsError(isConnected, hasUpcomingBookings)
        }
    }
}

/** The departure details load (DispatchSuspendLambda2 kind 3) names this view model so. */
typealias BookingDepartureViewModel = BookingDepartureDetailsViewModel
