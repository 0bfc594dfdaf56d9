package unnamed

/** RequestService's booking request (the key function, MultiCaseFunction case 0, reads it as BookingRequestNew). */
typealias BookingParams = BookingRequestNew
