package unnamed

/**
 * The input that ApolloScalarAdapter kind 1 (bookingChangeAdapter) writes: an itinerary item and
 * its requested booking change, without the quotation that AmendBookingOptionInput adds.
 */
data class AmendBookingOptionInput2(
    val itineraryItemId: String?,
    val bookingChange: BookingChangeInput2,
)
