package unnamed

/**
 * The upcoming-bookings prefetch's request (PrefetchUpcomingBookingsWorker): a status group and
 * the booker roles to include, the bookings list request of the ".new" set (RequestService's
 * BookingsListParams).
 */
typealias BookingStatusRequest = BookingsRequestNew

/** The bookings list loader names the same request (a status group and the roles) SharedBookingsRequest. */
typealias SharedBookingsRequest = BookingsRequestNew
