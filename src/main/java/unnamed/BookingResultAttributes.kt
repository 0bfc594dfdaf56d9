package unnamed

import java.time.OffsetDateTime

/**
 * The booked item fragment of the single-booking query, as BookingAdapter4 reads it (it names the
 * class Booking): the booking fields of BookingItemResultAttributes plus its sharing info, without
 * the explore shelves.
 */
data class BookingResultAttributes(
    val bookingReference: String,
    val sharingInfo: SharingInfo?,
    val externalTicket: TicketUrlHolder?,
    val bookingItinerary: BookingItinerary,
    val fullPrice: FullPrice,
    val discountedPrice: DiscountedPrice,
    val tourLanguage: TourLanguage3?,
    val tourGrade: TourGrade,
    val booker: Booker,
    val bookedOnDateTime: OffsetDateTime,
    val bookedProduct: BookedProduct,
    val product: ProductDetails?,
    val travelInformation: TravelInformation4,
    val travellerInfo: TravellerInfo3,
    val allowedActions: BookingWithCapabilities,
    val status: BookingStatus2,
    val refundStatus: RefundStatus?,
    val requiresEmailRedemption: Boolean?,
    val review: ReviewState?,
    val cancellationPolicy: CancellationPolicy7,
    val tickets: List<TicketCodeInput>,
    val voucherInfo: VoucherInfo2?,
    val reviewEligibility: EligibilityResult?,
)

/** A booking's sharing with travel companions: sharingInfo { canDisplayTravelCompanions maxTravelCompanions travelCompanions }. */
data class SharingInfo(
    val canDisplayTravelCompanions: Boolean?,
    val maxTravelCompanions: Int?,
    val travelCompanions: List<TravelCompanion>,
)
