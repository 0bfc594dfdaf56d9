package unnamed

/** The cancelled bookings' `{ totalBookings }` count (MeBookingsState.Me, TotalBookingsAdapter3) under another name. */
typealias CancelledItems = TotalBookings
