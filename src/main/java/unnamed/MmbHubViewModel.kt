package unnamed

import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import com.velvizo.android.booking.ui.common.data.MmbBooking
import com.velvizo.mobile.android.R

class MmbHubViewModel(
    private val bookingsUseCase: BookingsUseCase,
    private val bookingTravellersUseCase: BookingTravellersUseCase,
    val bookingUrlsUseCase: BookingUrlsUseCase,
    val bookedCreditUseCase: BookingInfoUseCase,
    private val contactCsUseCase: ContactCsUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    private val trackingUseCase: TrackingUseCase,
    val dispatchersProvider: DispatchersProvider,
    val assignmentsUseCase: DelegatingHelper,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    val bookingId: String = savedStateHandle["bookingId"] ?: ""
    private val _uiState = MutableStateFlow<BookingScreenState>(BookingScreenInitialState)
    val uiState = _uiState.asStateFlow()

    private val _eventFlow = Channel<Any?>(0)
    val eventFlow = _eventFlow.receiveAsFlow()

    private val _actionFlow = Channel<Any?>(0)
    val actionFlow = _actionFlow.receiveAsFlow()

    /** The two channels under the names that CoroutineStep and BookingUpdateCollector send through. */
    val eventChannel: SendChannel<Any?> get() = _eventFlow
    val actionChannel: SendChannel<Any?> get() = _actionFlow

    /**
     * Null until the state holds a BookingScreenState2, for example while still initial.
     */
    val loadedState: BookingScreenState2? get() = _uiState.value as? BookingScreenState2

    /**
     * Logs, then tracks an error screen view with reason, type, refresh flag and HTTP status, and
     * returns the event for the UI.
     */
    fun handleError(throwable: Throwable, isRefresh: Boolean): ErrorMapperEvent {
        // Despite its name, this is true while the network is connected (NetworkStateUseCase.isEnabled).
        val isConnectionOffline = networkStateUseCase.isEnabled()
        logError(
            """
                Causes error screen.
                isConnectionOffline: ${!isConnectionOffline}
            """,
            "MmbHubViewModel",
            throwable
        )
        // Falls back to the exception class name when there is no message.
        val reason = throwable.message ?: throwable::class.java.name
        trackingUseCase.trackEvent(
            AnalyticsErrorScreenView(
                reason,
                trackingUseCase.mapErrorType(
                    throwable,
                    isConnectionOffline
                ),
                isRefresh,
                trackingUseCase.getHttpStatusCode(throwable)
            )
        )
        return ErrorMapperEvent(
            isConnectionOffline = isConnectionOffline
                .not()
        )
    }

    /**
     * Booking and assignments load in separate coroutines, so they run independently and one
     * failing does not cancel the other in viewModelScope.
     */
    fun refresh(isSwipeRefresh: Boolean) {
        viewModelScope.launch {
            bookingsUseCase.refreshBooking(bookingId, isSwipeRefresh)
            showBooking(isSwipeRefresh)
        }
        viewModelScope.launch {
            assignmentsUseCase.loadAssignments()
        }
    }

    /**
     * With no loaded state, both IDs are sent as empty strings.
     */
    fun trackBookingAction(keyBase: KeyBase) {
        val itemId = loadedState?.content?.booking?.productCode
        val event = AnalyticsSelectContent(
            contentType = keyBase.key,
            itemId = itemId.orEmpty(),
            transactionId = loadedState?.content?.booking?.id.orEmpty()
        )
        trackingUseCase.trackEvent(event)
    }

    /**
     * Shows the booking that the refresh left in the cache, with its travellers, as the hub's loaded
     * state (mapped by MmbDataMapper); a failed read, a missing booking or missing travellers detail
     * show the error screen (handleError's event is the state).
     */
    private suspend fun showBooking(isRefresh: Boolean) {
        _uiState.value = try {
            val response = (bookingsUseCase.Unity as BookingsRepository)
                .getBookingDetails(CacheFirstRequest(BookingRequest(bookingId))).first().unwrap() as DetailedBookingResponse
            val booking = checkNotNull(response.booking) { "Booking is null" }
            val travellers = BookingTravellersDetailFetcher(bookingTravellersUseCase.apolloService, BookingTravellersDetailRequest(bookingId))
                .getFlow().first() as BookingTravellersDetailResponse
            BookingScreenState2(MmbData(MmbDataMapper.map(booking), checkNotNull(travellers.detail) { "No travellers detail" }))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(e, isRefresh)
        }
    }

    /**
     * The hub's actions, as mmbSyncLambda's ids 0 (add traveller, tracked), 1 (all travellers),
     * 2 (change tour option or date) and CoroutineStep kind 3 (contact options) send them: each sends
     * its event with the loaded booking, and none without one.
     */
    fun onAddTraveller() = sendWithBooking { mmbData ->
        trackingUseCase.trackEvent(AnalyticsAddTravellerCtaTap(mmbData.booking.id, mmbData.booking.travellers.size, mmbData.booking.productCode))
        OpenAddTraveller(mmbData)
    }

    fun onAllTravellers() = sendWithBooking { OpenAllTravellersAction(it) }

    fun onChangeTourGrade() = sendWithBooking { OpenChangeTourGrade(it) }

    /** Change card (mmbSyncLambda's last id): a booking whose allowed actions permit it opens its change card dialog. */
    fun onChangeCard() {
        if (loadedState?.content?.booking?.allowedActions?.canChangeCard == true) sendWithBooking { OpenChangeCard(it.booking.id) }
    }

    fun onContactSupport() = sendWithBooking {
        OpenContactCsOptions(it.booking.id, it.booking.itineraryId, toLowerCaseName(it.booking.status), it.booking.productCode)
    }

    /**
     * Cancel booking, as MmbBookingActions' default kind and BookingCancellationAction's step without the
     * native flow do it: tracked as the cancel select-content; a booking whose allowed actions permit
     * cancelling is tracked as the cancel tap and sends CancelBookingClicked with its product cancellation
     * policy, id and status. Nothing without a loaded booking.
     */
    fun onCancelBooking() {
        val mmbData = loadedState?.content ?: return
        trackingUseCase.trackEvent(AnalyticsSelectContent(mmbData.booking.productCode, "activity_cancel", mmbData.booking.id))
        if (!mmbData.booking.allowedActions.canCancelBooking) return
        trackingUseCase.trackEvent(AnalyticsCancelBookingTap(mmbData.booking.id))
        val event = CancelBookingClicked(mmbData.travellersDetail.productCancellationPolicy, mmbData.booking.id, toLowerCaseName(mmbData.booking.status))
        viewModelScope.launch { _eventFlow.send(event) }
    }

    /**
     * The pickup point row (mmbSyncLambda id 3): a booking whose pickup point may be edited opens its booking-questions
     * page (BookingRequestFlow kind 4) in the web view under BookingUpdateCollector 4's title; a failed load is logged.
     */
    fun onPickupPoint() {
        if (loadedState?.content?.booking?.editPickupPointAllowed != true) return
        viewModelScope.launch {
            BookingRequestFlow(bookingUrlsUseCase.getBookingRequest(bookingId), bookingUrlsUseCase, 4).flowOn(dispatchersProvider.io)
                .catch { logThrowableError("MmbHubViewModel", it) }
                .collect { _eventFlow.send(OpenWebView3(it, R.string.velvizo_bookings_cta_pickupDeparture)) }
        }
    }

    /**
     * The more information row (EventHandlerRef's onMoreInformationActionClicked): contact support opens the contact
     * options (CoroutineStep kind 3); contacting the tour operator (CoroutineStep kind 4) opens the booking's
     * conversation with the native_conversation flag on (ConversationKey), else its contact-the-tour-operator page in
     * the web view (BookingUpdateCollector 3), whose failed load is only logged (ErrorLogSuspendLambda2 29).
     */
    fun onMoreInformationActionClicked(action: MmbMoreInformationAction) {
        if (action == MmbMoreInformationAction.CONTACT_SUPPORT) return onContactSupport()
        viewModelScope.launch {
            if (hasKey(FeatureFlag.NativeConversation, assignmentsUseCase)) {
                _eventFlow.send(ConversationKey(bookingId))
            } else {
                CatchingFlow(bookingUrlsUseCase.load(bookingId).flowOn(dispatchersProvider.background), ErrorLogSuspendLambda2(3, null, 29))
                    .collect { _eventFlow.send(OpenWebView3(it as String, BookingCtaType.CONTACT_TOUR_OPERATOR.textResId)) }
            }
        }
    }

    private fun sendWithBooking(event: (MmbData) -> Any) {
        val mmbData = loadedState?.content ?: return
        viewModelScope.launch { _eventFlow.send(event(mmbData)) }
    }
}

/** The emit form in which MmbHubViewModel's steps send to its channels. */
suspend fun SendChannel<Any?>.emit(value: Any?) = send(value)

/**
 * The hub's pickup point and more information rows read the booking as MmbHubViewData names it (the mapper that makes
 * it is in no file). chosen: not shown in the code: a pickup point may be edited where the booking offers a pickup and
 * its information may still be edited; the chosen point is the first start point's name; the more information row
 * offers the tour operator where the booking allows contacting it, else support.
 */
val MmbBooking.editPickupPointAllowed: Boolean
    get() = travelInfo.pickupLocationAvailable && allowedActions.canEditBookingInformation

val MmbBooking.pickupPoint: String
    get() = if (travelInfo.pickupLocationSelected) travelInfo.startPoints.firstOrNull()?.name.orEmpty() else ""

val MmbBooking.moreInformationAction: MmbMoreInformationAction
    get() = if (allowedActions.canContactTourOperator) MmbMoreInformationAction.CONTACT_TOUR_OPERATOR else MmbMoreInformationAction.CONTACT_SUPPORT
