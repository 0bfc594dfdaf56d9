/*
 * Request holding only the id of the booking whose tickets are asked for.
 */
package unnamed

data class BookingTicketsRequest(
    val bookingId: String
)
