package unnamed

/** The booking takeover observer is the bookings lifecycle observer. */
typealias BookingTakeoverLifecycleObserver = BookingsLifecycleObserver
