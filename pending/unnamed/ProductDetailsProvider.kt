package unnamed

class ProductDetailsProvider(private val pdpNetworkProviderFactory: ApolloDependencies) {

    /**
     * Serves the cached entry first, then the network. Expiry is judged by timeProvider.
     * request.params must be a PdpRequest, or the cast throws.
     */
    fun fetchProductDetails(request: ApiRequestBody) = fetchFlow(
        pdpNetworkProviderFactory.networkProviderFactory.getTtdCachingFetcher<PdpResponse, PdpRequest>(
            PdpResponse.serializer().cacheEntrySerializer("com.velvizo.android.pdp.productdetails.response"),
            CacheRules(CachePolicyModes.CACHE_THEN_NETWORK, { it.isExpired(pdpNetworkProviderFactory.timeProvider) })
        ) { buildRequest(pdpNetworkProviderFactory.apolloService, request.params as PdpRequest) },
        request
    )

}

/** The product screens name this provider PdpRepository (MultiPurposeHolder, ServiceHolder). */
typealias PdpRepository = ProductDetailsProvider
