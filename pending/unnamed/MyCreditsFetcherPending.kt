package unnamed

// MyCreditsFetcher's fetch (the credits query through the caching fetcher), moved out unchanged as an extension:
// it needs the credits cache key lambda (DateTimeFormatLambda 8), CachePolicyModes, DispatchHolder and FlowWrapper
// (kind 21), which no file holds, and CacheRules is called with parameter names (cachePolicyModes, maxAge) it does not
// declare. Nothing outside calls it (CreditsCall kind 17, its reader, exists nowhere), so MyCreditsFetcher can enter
// the build without it.
fun MyCreditsFetcher.fetch(request: ApiRequestBody): FlowWrapper {
    // Responses go through a cache using the standard policy, with entries stored by the
    // credits response serializer.
    val cacheFetcher =
        createCachedNetworkFetcher(
            dispatcherProvider = creditsNetworkProviderFactory.networkProviderFactory,
            cacheSerializer =
                CacheEntrySerializer(
                    DateTimeFormatLambda(8),
                    MyCreditsResponse.Companion.serializer(),
                    "com.velvizo.android.credits.getmycredits.response",
                ),
            cachePolicy =
                CacheRules(
                    cachePolicyModes = CachePolicyModes.STANDARD,
                    maxAge =
                        NegatedCheckLambda(
                            creditsNetworkProviderFactory.timeProvider,
                            null,
                            0,
                        ),
                ),
            networkFetcher =
                DispatchHolder(
                    creditsNetworkProviderFactory.apolloService,
                    request.params as MyCreditsQuery,
                ),
        )
    // The returned flow comes from running the cached fetcher against this request.
    return FlowWrapper(fetchFlow(cacheFetcher, request), 21)
}
