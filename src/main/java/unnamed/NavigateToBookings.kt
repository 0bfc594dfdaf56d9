/*
 * A NavigationAction2 toward bookings that carries the id of the next upcoming booking.
 */
package unnamed

data class NavigateToBookings(
    val nextUpcomingBookingId: String
) : NavigationAction2()
