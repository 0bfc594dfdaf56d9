package unnamed

class MyCreditsFetcher(
    val creditsNetworkProviderFactory: NetworkDependencies,
) {
    fun fetch(request: ApiRequestBody): FlowWrapper {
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
}
