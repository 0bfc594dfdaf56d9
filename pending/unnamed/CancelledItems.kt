package unnamed

/**
 * The count of the user's cancelled bookings, { totalBookings } (TotalBookingsAdapter3 reads it; the
 * bookings state's cancelled summary).
 */
data class CancelledItems(val totalBookings: Int)
