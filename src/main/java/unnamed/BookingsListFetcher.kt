package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.booking.Booker
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicyType
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.Supplier
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBooking
import com.velvizo.android.viatorql.dtos.shared.TicketType
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.FlowCollector

/**
 * The bookings-list network call of BookingsNetworkRequests.getBookingsList (BookingsRequest:
 * a status group) and RequestService.fetchBookingsList (BookingsListParams: a status group and the
 * booking associations to include): runs the bookingsListV2 query for that input and hands each
 * response on, through [BookingsListResponseMapper], as the BookingsResponse that the cache keeps.
 * The older bookingsList query (BookingsListQuery, me.bookedItems) asks the same list-item fields
 * for the user's own bookings; its data classes (MeState, MeBookingsState) are not complete in the
 * tree, so both requests run bookingsListV2, the older one without associations (the server's
 * default set).
 */
class BookingsListFetcher(
    private val apolloService: ApolloService,
    private val statusGroup: BookingStatusGroup,
    private val includedBookingAssociations: Optional<*>,
) : FlowSource2 {

    constructor(apolloService: ApolloService, request: BookingsRequest) :
        this(apolloService, request.statusGroup, Optional.Absent)

    constructor(apolloService: ApolloService, request: BookingsRequestNew) :
        this(apolloService, request.statusGroup, Optional.present(request.includedBookingAssociations))

    // No page is asked: the request holds none, and the cached BookingsResponse keeps one list per
    // group.
    override fun getFlow() = ResultFlow(
        apolloService.query(
            BookingsListV2Query(
                BookingsInput(
                    Optional.present(statusGroup),
                    includedBookingAssociations,
                    Optional.Absent,
                    Optional.Absent,
                    Optional.Absent,
                )
            ),
            null
        ),
        // The tag of this operation. chosen: not shown in the code
        29
    ) { BookingsListResponseMapper(it, statusGroup) }
}

/**
 * Maps each bookingsListV2 response to a BookingsResponse: the page's bookings go to the list of
 * the requested group, the past and cancelled totals to the counts. A response without data ends
 * the flow with its ApolloException.
 */
class BookingsListResponseMapper(
    private val downstream: FlowCollector<Any?>,
    private val statusGroup: BookingStatusGroup,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val data = (value as ApolloResponse<*>).dataOrThrow() as BookingsData
        // The booker's bookings come in the item's bookingResponse fragment, the travel
        // companion's in its ugc fragment (one without a product is left out, as
        // toTravelCompanionBooking leaves it out).
        val bookings = data.bookings?.bookings.orEmpty().mapNotNull { item ->
            item?.bookingResponse?.toDomainBooking() ?: item?.ugc?.toDomainBooking()
        }
        val pastCount = data.past?.totalBookings ?: 0
        val cancelledCount = data.cancelled?.totalBookings ?: 0
        downstream.emit(
            when (statusGroup) {
                BookingStatusGroup.UPCOMING ->
                    BookingsResponse(upcoming = bookings, pastBookingsCount = pastCount, cancelledBookingsCount = cancelledCount)
                BookingStatusGroup.PAST ->
                    BookingsResponse(past = bookings, pastBookingsCount = pastCount, cancelledBookingsCount = cancelledCount)
                BookingStatusGroup.CANCELLED ->
                    BookingsResponse(cancelled = bookings, pastBookingsCount = pastCount, cancelledBookingsCount = cancelledCount)
                // A cancelled booking goes to the cancelled list, every other one to the past list.
                // chosen: not shown in the code
                BookingStatusGroup.PAST_OR_CANCELLED -> {
                    val (cancelled, past) = bookings.partition { it.status == BookingStatus.CANCELLED }
                    BookingsResponse(past = past, cancelled = cancelled, pastBookingsCount = pastCount, cancelledBookingsCount = cancelledCount)
                }
            }
        )
    }
}

/**
 * A list item as the booking the response keeps. The list query asks only id, status, departure,
 * product name, photo and ticket type, itinerary id, review flag, email redemption and voucher
 * type; every other field has no source in it and takes an empty value (empty text and lists,
 * null, false, UNKNOWN, a zero price): the booking details call fills them.
 */
private fun BookingsListBookingResultAttributes.toDomainBooking(): DomainBooking {
    val departure = travelInformation.departureDateTime
    return DetailedBooking(
        id = id,
        travelInfo = listTravelInfo(departure.departureDate, departure.departureTime, departure.productTimezone.zoneId),
        travellersSummary = emptyList(),
        // No source: the list query asks no product code.
        productCode = "",
        productName = bookedProduct.name,
        productDescription = null,
        productLocation = null,
        productPhoto = product?.defaultPhoto?.let { PhotoMapper.toPhoto(it.photoAttributes) } ?: Media.Photo(null, emptyList()),
        productPhoneNumber = null,
        tourGradeName = null,
        tourLanguage = null,
        status = EnumMappers.toBookingStatus(status) ?: BookingStatus.UNAVAILABLE,
        beforeYouGoDisclaimers = emptyList(),
        ticketCodes = emptyList(),
        requiresEmailRedemption = requiresEmailRedemption ?: false,
        inclusions = emptyList(),
        exclusions = emptyList(),
        externalTicket = null,
        // No source: the list query asks no allowed actions, so none is allowed.
        allowedActions = listAllowedActions(),
        itinerary = null,
        itineraryId = bookingItinerary.id,
        // No source for the prices, travellers, booker, destination, policies or supplier.
        fullPrice = Money(0.0, ""),
        discountedPrice = Money(0.0, ""),
        travellers = emptyList(),
        booker = Booker(null, null, null),
        bookingDateTime = null,
        destinationId = null,
        destinationName = null,
        destinationPhotoSize = null,
        productCancellationPolicy = ProductCancellationPolicy(false, emptyList(), "", ""),
        supplier = Supplier("", ""),
        departurePoint = null,
        ticketType = product?.ticketDetails?.type?.toTicketType() ?: TicketType.UNKNOWN,
        voucherType = voucherInfo?.voucherType?.toTicketType() ?: TicketType.UNKNOWN,
        voucherCode = null,
        cancellationPolicy = CancellationPolicy(null, null, null, CancellationPolicyType.UNKNOWN),
        hasSubmittedReview = review?.hasSubmittedReview ?: false,
        review = null,
        enhancedSafetyMeasures = null,
        shelves = null,
        reviewEligibility = null,
        sharingInfo = null,
    )
}

/**
 * A travel companion's list item as the booking the response keeps: the list query asks only id,
 * status, departure, product title, photo and ticket type, itinerary id and email redemption; the
 * other fields take empty values as for the booker's items. An item without a product is left out
 * (null), as toTravelCompanionBooking leaves it out.
 */
private fun BookingsListTravelCompanionBookingItemResultAttributes.toDomainBooking(): DomainBooking? {
    val product = product ?: return null
    val departure = travelInformation.departureDateTime
    return TravelCompanionBooking(
        id = id,
        tourGradeName = null,
        travelInfo = listTravelInfo(departure.departureDate, departure.departureTime, departure.productTimezone.zoneId),
        tourLanguage = null,
        status = EnumMappers.toBookingStatus(status) ?: BookingStatus.UNAVAILABLE,
        requiresEmailRedemption = requiresEmailRedemption ?: false,
        inclusions = emptyList(),
        exclusions = emptyList(),
        externalTicket = null,
        // No source: the list query asks no product code.
        productCode = "",
        productName = product.title.text.orEmpty(),
        productDescription = null,
        productLocation = null,
        productPhoto = PhotoMapper.toPhoto(product.defaultPhoto.photoAttributes),
        productPhoneNumber = null,
        ticketCodes = emptyList(),
        travellersSummary = emptyList(),
        beforeYouGoDisclaimers = emptyList(),
        allowedActions = listAllowedActions(),
        itinerary = null,
        sharingInfo = null,
        booker = null,
    )
}

/**
 * A list item's departure as the booking's travel information; the list query asks no opening
 * hours, duration or start points.
 */
private fun listTravelInfo(date: LocalDate, time: LocalTime?, zoneId: String): BookingTravelInfo {
    val zone = ZoneId.of(zoneId)
    return BookingTravelInfo(
        // A date without a time is held at the start of that day in the product's zone and
        // shown as a date only. chosen: not shown in the code
        dateTime = if (time == null) {
            date.atStartOfDay(zone).toOffsetDateTime()
        } else {
            OffsetDateTime.of(date, time, zone.rules.getOffset(date.atTime(time)))
        },
        timeZone = zone,
        openingHour = null,
        closingHour = null,
        duration = null,
        startPoints = emptyList(),
        endPoints = emptyList(),
        canUseAnyStartPoint = false,
        pickupLocationAvailable = false,
        pickupLocationSelected = false,
        displayDateOnly = time == null,
        stashedStartPointRawText = null,
    )
}

/** No source: the list query asks no allowed actions, so none is allowed. */
private fun listAllowedActions(): BookingAllowedActions {
    val noAllowedActions = false
    return BookingAllowedActions(
        canCancelBooking = noAllowedActions,
        canChangeCard = noAllowedActions,
        canCreateRefundRequest = noAllowedActions,
        canContactTourOperator = noAllowedActions,
        canGetTickets = noAllowedActions,
        canGetVoucher = noAllowedActions,
        canViewTickets = noAllowedActions,
        canViewVoucher = noAllowedActions,
        canPrintTickets = noAllowedActions,
        canPrintVoucher = noAllowedActions,
        canChangeDate = noAllowedActions,
        canUpdateTravelers = noAllowedActions,
        canChangeTourOption = noAllowedActions,
        canEditBooking = noAllowedActions,
        canEditBookingInformation = noAllowedActions,
        canPayNow = noAllowedActions,
        canShareWithTravelCompanions = noAllowedActions,
    )
}
