/*
 * Builds a CacheFetcher from four parts: a two-tier cache made from the factory's persister
 * factories for this serializer and rules, the network fetcher, a predicate that caches every
 * non-null answer, and the IO dispatcher for cache work.
 */
package unnamed

// createCachedNetworkFetcher's callers: TaggedDelegate.refreshConfig, PhotosFetcher, ExploreFiltersFetchLambda,
// SuspendDispatchLambda2 and the request lambdas.

fun createCachedNetworkFetcher(
    factory: CachedFetcherFactory,
    cacheEntrySerializer: CacheEntrySerializer,
    cacheRules: CacheRules,
    networkFetcher: FlowSource2
): CacheFetcher {
    val shouldCacheResponse = ResponseCachePredicate(4)
    return CacheFetcher(
        factory.persisterFactories.createCache(cacheEntrySerializer, cacheRules),
        networkFetcher,
        shouldCacheResponse,
        factory.dispatchers.io
    )
}
