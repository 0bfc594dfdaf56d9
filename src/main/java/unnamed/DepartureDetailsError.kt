package unnamed

/**
 * The departure-details screen after a failed load: whether the device was online, and whether
 * the user has upcoming bookings (BookingDepartureDetailsViewModel.handleLoadError).
 */
data class DepartureDetailsError(
    val isConnected: Boolean,
    val hasUpcomingBookings: Boolean,
) : DepartureDetailsState()
