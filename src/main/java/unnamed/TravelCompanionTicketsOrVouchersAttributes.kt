/*
 * Amendment attributes for a booking's travel companion tickets or vouchers; product and companion
 * tickets default to null.
 */
package unnamed

data class TravelCompanionTicketsOrVouchersAttributes(
    val bookingReference: String,
    val bookingItinerary: BookingItineraryId2,
    val product: TravelCompanionProduct? = null,
    val travelInformation: TravelInformation8,
    val tourGrade: TourGrade,
    val ticketPerTraveller: Boolean,
    val travelCompanionTickets: List<TravelCompanionTicket>? = null,
) : AmendmentAttributes
