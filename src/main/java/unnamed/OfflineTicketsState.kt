package unnamed

/**
 * The booking tickets screen's state when its tickets could not be loaded (BookingTicketsViewModel's
 * load, the error handlers of ActionLambda2Pending and ErrorScreenLambdaPending): whether the device
 * was online then, and whether the traveller has upcoming bookings. The screen shows its error view.
 */
data class OfflineTicketsState(val isOnline: Boolean, val hasUpcomingBookings: Boolean) : BookingTicketsState()
