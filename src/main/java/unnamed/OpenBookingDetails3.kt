/*
 * Destination carrying a booking id; toString labels it OpenBookingDetails.
 */
package unnamed

public data class OpenBookingDetails3(val bookingId: String) : Destination6() {
    override fun toString(): String = "OpenBookingDetails(bookingId=$bookingId)"
}
