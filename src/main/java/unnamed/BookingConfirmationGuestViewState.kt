/*
 * Carries the booking confirmation text for the guest view.
 */
package unnamed

internal data class BookingConfirmationGuestViewState(val bookingConfirmation: String)
