/*
 * Holds a confirmation number and a booking reference as one booking info card variant.
 */
package unnamed

data class ConfirmationBookingRef(
    val confirmationNumber: String,
    val bookingRefNumber: String
) : BookingInfoCardTypes()
