package unnamed

/**
 * Why booking prefetch work was scheduled (BookingPrefetchScheduler.schedulePrefetch); the
 * scheduler hands it on to the PrefetchBooking / PrefetchUpcomingBookings analytics events.
 * Members are the ones the callers name (booking details screen, amend confirmation, payment result,
 * external app events, sign-in).
 */
enum class PrefetchReason {
    BOOKING_DETAILS,
    MMB_AMEND,
    EXTERNAL_APP_EVENT,
    LOGIN;

    // Sent as the reason of the booking-prefetch app event; the string form follows AnalyticsCta's
    // analyticsName convention (no code shows these values).
    val analyticsName: String
        get() = name.lowercase()
}

/** The booking-prefetch analytics event names the same enum so. */
typealias BookingPrefetchReason = PrefetchReason

/** EntitySyncLambda names the same enum so. */
typealias PrefetchSource = PrefetchReason

/** LoginEventRegistry names the same enum so. */
typealias WorkScheduleReason = PrefetchReason
