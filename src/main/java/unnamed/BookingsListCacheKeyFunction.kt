package unnamed

/** RequestService's cache key function for the bookings list: MultiCaseFunction2 case 24 gives the BookingsRequestNew status group. */
typealias BookingsListCacheKeyFunction = MultiCaseFunction2
