package unnamed

/**
 * Why booking prefetch work was scheduled (BookingPrefetchScheduler.schedulePrefetch); the
 * scheduler hands it on to the PrefetchBooking / PrefetchUpcomingBookings analytics events.
 * Members are the ones the callers name (booking details screen, amend confirmation, payment result).
 */
enum class PrefetchReason {
    BOOKING_DETAILS,
    MMB_AMEND,
}
