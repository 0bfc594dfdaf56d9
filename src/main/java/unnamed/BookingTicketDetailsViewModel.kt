package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.velvizo.android.booking.ui.ticketdetails.BookingTicketDetailsException
import com.velvizo.android.viatorql.dtos.booking.Booking
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class BookingTicketDetailsViewModel(
    state: SavedStateHandle,
    private val assignmentsUseCase: DelegatingHelper,
    private val bookingsUseCase: ServiceHolder,
    private val bookingsUseCaseNew: BookingDataUseCase,
    private val bookingsUtilUseCase: UpcomingBookingsProvider,
    private val bookingUrlsUseCase: BookingUrlsUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    val trackingUseCase: MultiRoleHolder,
    private val dispatchersProvider: DispatchersProvider,
) : BaseViewModel() {

    /**
     * Args are built from saved state only on first access, then reused.
     */
    private val stateHolder = lazy { BookingTicketDetailsFragmentArgs.fromSavedStateHandle(state) }

    private val channel = MutableSharedFlow<Any>()
    internal val eventFlow = channel.asSharedFlow()
    internal val requestState = OneShotEventSource<Any?>()

    val liveEvents = MutableLiveData<Any>()

    /** The booking whose ticket details the screen shows (its bookingId argument). */
    val ticketId = MutableLiveData(stateHolder.value.bookingId)

    /** The start-time disclaimer the info dialog shows (null: no dialog); the "when" row's info icon sets it. */
    val infoText = MutableLiveData<Int?>(null)

    /**
     * Each new event swaps in a fresh LiveData that loads the booking it names.
     */
    internal val liveState = liveEvents.switchMap { event ->
        load(event as InitialLoad)
    }

    /**
     * Loading, then the booking's ticket details (its sections), or the error screen (retryable)
     * when the booking can't be read.
     */
    private fun load(event: InitialLoad): LiveData<Any> = liveData {
        emit(BookingResultLoading)
        try {
            val booking = bookingsUseCaseNew.bookingRepository.getBooking(event.id).first().booking
                ?: throw NullPointerException("Booking is null")
            emit(BookingResultContent(viewDataOf(booking)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportError(BookingTicketDetailsException(e.message, e), false, false)
            emit(BookingResultError(true))
        }
    }

    /**
     * The booking's sections in screen order: when, what (product and option), who, its reference,
     * the tour language and the inclusions and exclusions where it has them.
     */
    private fun viewDataOf(booking: Booking): BookingTicketDetailsViewData {
        val travel = booking.travelInfo
        val dateTime = listOf(BookingUiUtils.formatDate(travel.dateTime, travel.timeZone), BookingUiUtils.formatTime(travel.dateTime, travel.timeZone))
        return BookingTicketDetailsViewData(
            listOfNotNull(
                WhenDateTime(dateTime.joinToString(" ")),
                Description(listOfNotNull(booking.productName, booking.tourGradeName).joinToString("\n")),
                TravellersSummaryState(booking.travellersSummary),
                departureOf(travel),
                BookingReference(booking.id),
                booking.tourLanguage?.let { TourLanguageItem(it) },
                InclusionsExclusions(booking.inclusions, booking.exclusions, false)
                    .takeIf { booking.inclusions.isNotEmpty() || booking.exclusions.isNotEmpty() },
            ),
            travel.pickupLocationAvailable && !travel.pickupLocationSelected,
        )
    }

    /**
     * The departure section ("where"), from the booking's departure points as the departure details screen reads them
     * (buildTravelDetails): a hop-on hop-off ride; a pickup still to be chosen; the place the traveller gave; one
     * point, on the map (a snapshot while online) with its directions; several points on one map; else the start
     * time. A section with a place offers the departure details screen (see departure and return details).
     * chosen: not shown in the code (handleLoadedData, which the compiled screen maps it with, is in no file)
     */
    private fun departureOf(travel: BookingTravelInfo): CancellationItem {
        val points = travel.travelPoints
        val isOnline = networkStateUseCase.isEnabled()
        var index = 0
        val point: Any = when {
            travel.isHopOnHopOff -> HopOnHopOffPoint
            travel.hasTickets && !travel.isSplitSoldTicket ->
                PickupLaterAction(null, listOf(Triple(BookingCtaType.CHOOSE_DEPARTURE_POINT, index++, null)))
            points.size == 1 && (points[0].pointType as? BookingTravelInfo.TravelPoint.PointType.Start)?.userCustomLocation == true ->
                UserCustomInput(points[0].rawInstructions.orEmpty())
            points.size == 1 && points[0].coordinate != null -> {
                val first = points[0]
                val coordinate = first.coordinate!!
                val directions = points.toFirstDirection()?.let { Triple(BookingCtaType.GET_DIRECTIONS, index++, it) }
                SinglePointState(
                    isOnline, first.displayAddress() ?: first.title.orEmpty(), coordinate.toLatLng(), coordinate.toMapMarker(),
                    listOfNotNull(directions, Triple(BookingCtaType.SEE_DEPARTURE_AND_RETURN_DETAILS, index++, null)),
                )
            }
            points.any { it.coordinate != null } -> {
                val coordinates = points.mapNotNull { it.coordinate }
                MultiPoint2(
                    isOnline, MapBounds.fromLatLngs(coordinates.map { it.toLatLng() }).center(), ArrayList(coordinates.map { it.toMapMarker() }),
                    listOf(Triple(BookingCtaType.SEE_DEPARTURE_AND_RETURN_DETAILS, index++, null)),
                )
            }
            else -> DefaultTime(BookingUiUtils.formatTime(travel.dateTime, travel.timeZone))
        }
        return CancellationItem(point)
    }

    /**
     * The pickup-later section's "Choose a departure point" (DispatchingSuspendLambda kind 13): the booking's
     * booking-questions page (BookingRequestFlow kind 4) goes to the screen, which opens it in the web view under the
     * button's title (MultiActionHandler kind 11); a failed load is logged.
     */
    fun onChooseDeparturePoint() {
        val bookingId = ticketId.value ?: return
        viewModelScope.launch {
            BookingRequestFlow(bookingUrlsUseCase.getBookingRequest(bookingId), bookingUrlsUseCase, 4).flowOn(dispatchersProvider.io)
                .catch { logThrowableError("BookingTicketDetailsViewModel", it) }
                .collect { requestState.send(OpenWebViewEvent(it, BookingCtaType.CHOOSE_DEPARTURE_POINT.textResId)) }
        }
    }

    fun reportError(error: RuntimeException, isFatal: Boolean, hasUpcomingBookings: Boolean) {
        // The offline flag is logged as the inverse of isEnabled.
        logError("""
                Causes error screen.
                isConnectionOffline: ${!networkStateUseCase.isEnabled()}
                hasUpcomingBookings: $hasUpcomingBookings
            """.trimIndent(), "BookingTicketDetailsViewModel", error)
        trackingUseCase.trackEvent(
            AnalyticsErrorScreenView(
                error.message ?: error::class.java.name,
                trackingUseCase.mapErrorType(error, networkStateUseCase.isEnabled()),
                isFatal,
                trackingUseCase.getHttpStatusCode(error)
            )
        )
    }

}
