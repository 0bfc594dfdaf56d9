/*
 * Carries only the bookingId of the booking whose travellers are requested.
 */
package unnamed

data class BookingTravellersDetailRequest(val bookingId: String)
