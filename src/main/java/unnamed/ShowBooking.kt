/*
 * Holds the id of a booking to show, compared by value.
 */
package unnamed

data class ShowBooking(
    val bookingId: String,
)
