/*
 * Turns one incoming value into screen state for one of several view models. `mode` picks the
 * branch, and each branch casts `context` and `value` to the types it expects, so a wrong pairing
 * fails with a ClassCastException. Mode 0 builds booking confirmation data, sends a Loaded event,
 * then collects booked credit on the IO dispatcher. Modes 1 and 2 push an error or tickets state
 * and show an error screen for an empty booking id. Mode 3 maps a cancellation quote, and any
 * other mode stores available and blocked dates before changing the date. The `retry` flag is
 * passed through to each error path and to the date change.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.availability.FetchAvailableDatesResponse
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse
import unnamed.UrlSource2 as UrlSource
import kotlinx.coroutines.Dispatchers

class BookingStep(
    val context: BaseViewModel,
    val retry: Boolean,
    val mode: Int,
) : ValueCollector {
    override suspend fun process(value: Any?) {
        when (mode) {
            0 -> {
                val book = context as BookingDetailsViewModel
                val result: DetailedBookingResponse = value as DetailedBookingResponse
                val detailedBooking = result.booking
                // A missing booking sends no event and is reported through handleError with a
                // NullPointerException and the `retry` flag.
                if (detailedBooking != null) {
                    val st = book.events
                    val states = book.creditInfo
                    val nextStep: Boolean = book.fromCheckout
                    // With no supplier logo picked, the photo source is built from an empty
                    // string.
                    val booking = pickSupplierLogo(detailedBooking.productPhoto)
                    
                    val product = booking?.url ?: ""
                    val photoUriSource = UrlSource(product)
                    val viewData = detailedBooking.booker.name ?: ""
                    val relatedRepository = detailedBooking.booker.email ?: ""
                    val productName = detailedBooking.productName
                    val destinationName = detailedBooking.destinationName ?: ""
                    val providerId = detailedBooking.tourGradeName ?: ""
                    val discountsJson = detailedBooking.travelInfo.startDateTime
                    val voucherType = detailedBooking.travelInfo.timeZone
                    // `price` is the formatted start time, while `startTime` is the end time:
                    // start plus itinerary duration, formatted in the same zone.
                    val price = BookingUiUtils.formatTime(discountsJson, voucherType)
                    val startTime = plusItineraryDuration(discountsJson, detailedBooking.travelInfo.duration)?.let {
                        BookingUiUtils.formatTime(it, voucherType)
                    }
                    // A null end time is dropped, so the summary is "A - B" when both times
                    // format, or just "A" when only the start does.
                    val bookingSummary = listOfNotNull(price, startTime).joinToString(separator = " - ")
                    // When the booking hides its time, only the date is left in the final text.
                    val status = if (detailedBooking.travelInfo.hideTime) null else bookingSummary
                    // This gives "date, time range", or the date alone when the time is hidden.
                    val text = listOfNotNull(BookingUiUtils.formatDate(detailedBooking.travelInfo.startDateTime, voucherType), status).joinToString(separator = ", ")
                    val paymentBooking = detailedBooking.travellersSummary
                    val propertiesJson = ConfirmationBookingRef(detailedBooking.itineraryId, detailedBooking.id)
                    // True only for bookings whose status is PENDING_CONFIRMATION.
                    val isVoucher = detailedBooking.status == BookingStatus.PENDING_CONFIRMATION
                    val allowedActions = detailedBooking.ticketType
                    val allowedAction = detailedBooking.voucherType
                    val voucher = detailedBooking.requiresEmailRedemption
                    val allowd = detailedBooking.allowedActions
                    // The arguments are positional, so their order must match the
                    // BookingConfirmationViewData constructor, including both literal true values.
                    val allowedActionsFlow = BookingConfirmationViewData(
                        photoUriSource,
                        viewData,
                        relatedRepository,
                        productName,
                        destinationName,
                        providerId,
                        text,
                        paymentBooking,
                        propertiesJson,
                        isVoucher,
                        allowedActions,
                        allowedAction,
                        voucher,
                        states,
                        true,
                        allowd,
                        detailedBooking.externalTicket,
                        nextStep,
                        true,
                    )
                    // The Loaded event is sent before the credit request starts.
                    st.send(BookingDetailsEvent.Loaded(allowedActionsFlow))
                    val trigger = book.bookedCreditUseCase.bookedCredit(book.bookingId)
                    val io = book.dispatchers.io
                    // The booked-credit flow for this booking id runs on the view model's IO
                    // dispatcher.
                    val creditFlow = runFlowOn(trigger, io)
                    val loading = MultiActionHandler(book, null, 1)
                    val request = StartingFlow(creditFlow, loading)
                    val failure = BookingInfoLambda(book, null, 0)
                    val success = CreditInfoCallback(book, 8)
                    // This call suspends while the credit flow is collected through
                    // ResultCollector, which is given the success and failure handlers built
                    // above.
                    request.collect(ResultCollector(18, success, failure))
                } else {
                    book.handleError(NullPointerException("Booking is null"), retry)
                }
            }
            1 -> {
                val errorState: BookingOverviewViewModel = context as BookingOverviewViewModel
                val retryEvent: Boolean = value as Boolean
                val retry = errorState.networkStateUseCase.isEnabled()
                // The error state records whether the network is enabled before the error screen
                // is shown.
                errorState.bookingUiState.value = ErrorState(retry)
                errorState.showErrorScreen(IllegalStateException("Booking ID is empty, cannot fetch booking details"), this@BookingStep.retry, retryEvent)
            }
            2 -> {
                val cannot: BookingTicketsViewModel = context as BookingTicketsViewModel
                val retryEvent: Boolean = value as Boolean
                val st = cannot.events
                val retry = cannot.networkStateUseCase.isEnabled()
                // The tickets event carries the network-enabled flag and the incoming Boolean
                // value.
                st.send(BookingTicketsEvent.TicketsLoaded(retry, retryEvent))
                cannot.showErrorScreen(IllegalStateException("Booking ID is empty, cannot fetch booking tickets"), this@BookingStep.retry, retryEvent)
            }
            3 -> {
                val centermost: CancellationSummaryViewModel = context as CancellationSummaryViewModel
                val details: CancelBookingDetails = value as CancelBookingDetails
                val st = centermost.stateFlow
                val data = details.quote
                // A quote is kept only when it exists and its result is exactly "SUCCESS"; every
                // other case becomes an error state.
                if (data != null && data.result == "SUCCESS") {
                    centermost.quote = data
                    // The local names swap the fields they read: the mapper gets
                    // details.bannerType first, then details.isBookingPending.
                    val status = details.bannerType
                    val bannerType = details.isBookingPending
                    val isBookingPending = CancellationUiMapper.buildCancellationUi(
                        data,
                        centermost.uiState.bookingData,
                        status,
                        bannerType,
                    )
                    st.value = LoadedState(viewData = isBookingPending, isOnline = centermost.networkStateUseCase.isEnabled(), 2)
                } else {
                    val it = retry
                    // The message names the cause: for example "…failed: null quote", or "…failed:
                    // result: FAILED" for a quote whose result is FAILED.
                    st.value = centermost.mapQuoteError(IllegalStateException("Cancellation quote details mapping failed: " + (if (data == null) "null quote" else "result: ${data.result}")), it)
                }
            }
            else -> {
                val availableDateList: ActivityViewModel = context as ActivityViewModel
                val availableDatesResponse: FetchAvailableDatesResponse = value as FetchAvailableDatesResponse
                val apiDate = availableDateList.endDate
                // Without both mmbData and an end date, the response is ignored and nothing
                // changes.
                if (availableDateList.mmbData != null && apiDate != null) {
                    val r = availableDatesResponse.options
                    val shouldChargeEarly = r.map { it.date }
                    availableDateList.availableDates = shouldChargeEarly
                    // Blocked dates are computed from the new available dates, so both lists are
                    // set before changeDate runs.
                    availableDateList.blockedDates = DateUtils.remainingDatesExcluding(shouldChargeEarly)
                    availableDateList.changeDate(apiDate, retry)
                }
            }
        }
    }
}
