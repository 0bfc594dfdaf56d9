package unnamed

/**
 * One page of the bookings query's result, { bookings pageInfo { hasNextPage } totalBookings }:
 * read and written by BookingsResponseAdapter; UpcomingBookingsProvider reads totalBookings.
 */
data class BookingsPage(
    val bookings: List<BookingItemResult?>,
    val pageInfo: HasNextPage,
    val totalBookings: Int,
)
