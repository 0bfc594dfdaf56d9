package unnamed

import java.time.OffsetDateTime

/**
 * The booked item fragment of BookingItemDetailQuery (BookingItemResultAttributes in its document),
 * as BookingAdapter5 reads it: the booking's own fields plus the explore shelves that follow it.
 */
data class BookingItemResultAttributes(
    val __typename: String,
    val bookingReference: String,
    val externalTicket: TicketUrlHolder?,
    val bookingItinerary: BookingItinerary2,
    val fullPrice: FullPriceData,
    val discountedPrice: DiscountedPrice3,
    val tourLanguage: TourLanguage3?,
    val tourGrade: TourGrade,
    val booker: BookerDetails,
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
    val shelf: ShelvesResult,
)

/** The product of a booked item, as ProductDetailsAdapter2 reads it (the itinerary comes from its fragment). */
data class ProductDetails(
    val typename: String,
    val productCode: String,
    val description: TextValue,
    val ticketDetails: TicketDetails?,
    val contactInformation: ContactInformation2?,
    val defaultPhoto: DefaultPhoto7,
    val primaryDestination: PrimaryDestination7?,
    val primaryLocation: PrimaryLocation?,
    val isNonRefundable: Boolean,
    val enhancedSafetyMeasures: EnhancedSafetyMeasures2?,
    val cancellationPolicy: CancellationPolicy3,
    val productFragment: BookingProductItineraryAttributes,
)

/** A booked item's external ticket, as TicketUrlAdapter reads it. */
data class TicketUrlHolder(val ticketUrl: java.net.URL?)

/** A booked item's allowed actions, as ObjectAdapter reads them. */
data class BookingWithCapabilities(val typename: String, val booking: BookingAllowedActionsAttributes)

/** One ticket of a booked item, as TicketCodeAdapter2 reads it. */
data class TicketCodeInput(val ticketCode: String?)

/** Whether a booked item may be reviewed, as EligibilityAdapter2 reads it. */
data class EligibilityResult(val ineligibilityReason: IneligibilityToReviewReasonDto?, val isEligible: Boolean)

/** The explore shelves shown with a booked item, as ShelvesResponseAdapter reads them. */
data class ShelvesResult(val shelves: List<Shelf>?)
