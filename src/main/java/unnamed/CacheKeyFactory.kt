package unnamed

/**
 * The cache key generator that NearbySearchLambda and the search coroutines hand their CacheEntrySerializer:
 * the other caching fetchers' MapperFactory, which keys a request by its hash.
 */
typealias CacheKeyFactory = MapperFactory
