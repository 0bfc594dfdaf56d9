package unnamed

/** RequestService names the cache policy's time span (a duration in a TimeUnit) SymmetricTimeSpan. */
typealias SymmetricTimeSpan = TimeSpan
