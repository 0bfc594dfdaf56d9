package unnamed

/** RequestService's bookings list request (the key function, MultiCaseFunction2 case 24, reads it as BookingsRequestNew). */
typealias BookingsListParams = BookingsRequestNew
