/*
 * A booking view event carrying the id of the booking to open.
 */
package unnamed

data class OpensBookingDetails(val bookingId: String) : BookingViewEvent()
