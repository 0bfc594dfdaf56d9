package unnamed

// createCachedNetworkFetcher, moved out of UiUtilsKtPending.kt unchanged (split method): its callers
// (TaggedDelegate.refreshConfig, PhotosFetcher, ExploreFiltersFetchLambda, SuspendDispatchLambda2, the
// request lambdas) need only this function and its CacheFetcher/createCache chain, not the pending composables.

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
