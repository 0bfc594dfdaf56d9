/*
 * Holds the booking id for a departure-details request.
 */
package unnamed

data class BookingDepartureDetailsRequest(
    val bookingId: String
)
