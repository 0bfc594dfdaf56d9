package unnamed

/**
 * The cache entry validator that NearbySearchLambda hands its CacheRules beside the never-expiring
 * DefaultThreadPolicy.DEFAULT: the same validator as the other never-expiring fetchers' DefaultClock
 * (every stored entry is valid).
 */
typealias CacheDuration = DefaultClock
