/*
 * Serializable response pairing an email with its upcoming confirmed bookings, defaulting to
 * empty.
 */
package unnamed

import kotlinx.serialization.Serializable
@Serializable
data class BookingConfirmationBookingsListResponse(val email: String, val upcoming: List<ConfirmedBooking> = emptyList()) {

}
