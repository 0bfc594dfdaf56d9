package unnamed

/** RequestService's cache key functions for one booking: MultiCaseFunction case 0 (BookingRequestNew) and 1 (BookingTicketsRequest) give the booking id. */
typealias BookingCacheKeyFunction = MultiCaseFunction
