package unnamed

/**
 * Which finished bookings BookingsListViewModel lists: past ones, or cancelled ones (its
 * "pastBookings" argument picks PAST).
 */
enum class BookingsFilter {
    PAST,
    CANCELLED,
}
