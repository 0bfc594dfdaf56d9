package unnamed

/**
 * The request for one booking's details (BookingsNetworkRequests.getBookingDetails); its cache
 * key is the booking id (MultiCaseFunction2 case 26). Equality and copy come from the data class.
 */
data class BookingRequest(
    val bookingId: String
)
