package unnamed

/**
 * The BookingsListItemAttributes fragment: one booked item of the bookings list, with its status,
 * optional shelves, travel information, booked product, optional product, itinerary, optional
 * review state, e-mail redemption flag and voucher info.
 */
data class BookingsListItemAttributes(
    val id: String,
    val status: BookingStatus2,
    val shelves: List<ExploreProductShelf>?,
    val travelInformation: TravelInformation,
    val bookedProduct: BookedProduct3,
    val product: Product?,
    val bookingItinerary: BookingItineraryId3,
    val review: ReviewState4?,
    val requiresEmailRedemption: Boolean?,
    val voucherInfo: VoucherInfo?,
)
