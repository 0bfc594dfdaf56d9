/*
 * A BookingAction2 case that carries only a booking id.
 */
package unnamed

internal data class OpenBookingTickets(val bookingId: String) : BookingAction2()
