package unnamed

/** The page info that BookedItems2 holds with its bookings (no file reads its members). */
interface BookingsPageInfo
