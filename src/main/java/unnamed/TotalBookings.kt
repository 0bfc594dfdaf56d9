package unnamed

/** A `{ totalBookings }` count of a bookings list (TotalBookingsAdapter, TotalBookingsAdapter2). */
data class TotalBookings(val totalBookings: Int)
