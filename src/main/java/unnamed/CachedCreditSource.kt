package unnamed

/** A booked-credit request served by the cache alone, while offline (see CreditSource). */
typealias CachedCreditSource = CacheOnlyRequest
