package unnamed

/**
 * Only product and travelCompanionTickets default to null, and every other field is required.
 */
data class TravelCompanionTicketsOrVouchersAttributes(
    val bookingReference: String,
    val bookingItinerary: BookingItineraryId2,
    val product: ProductInfo? = null,
    val travelInformation: TravelInformation8,
    val tourGrade: TourGrade,
    val ticketPerTraveller: Boolean,
    val travelCompanionTickets: List<Any>? = null,
) : AmendmentAttributes
