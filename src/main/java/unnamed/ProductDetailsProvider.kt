package unnamed

class ProductDetailsProvider(private val pdpNetworkProviderFactory: ApolloDependencies) {

    /**
     * Serves the cached entry first, then the network. Expiry is judged by timeProvider.
     * request.params must be a PdpRequest, or the cast throws.
     */
    fun fetchProductDetails(request: ApiRequestBody) = fetchFlow(
        pdpNetworkProviderFactory.networkProviderFactory.getTtdCachingFetcher<PdpResponse, PdpRequest>(
            PdpResponse.serializer().cacheEntrySerializer("com.velvizo.android.pdp.productdetails.response"),
            // CACHE_THEN_NETWORK is fetchFlow's way for a plain request; an entry is served while it
            // has not expired (the lambda served expired ones only). Lifetime DEFAULT: chosen: not shown in the code.
            CacheRules(DefaultThreadPolicy.DEFAULT, NegatedCheckLambda(pdpNetworkProviderFactory.timeProvider, null, 0))
        ) { buildRequest(pdpNetworkProviderFactory.apolloService, request.params as PdpRequest) },
        request
    )

    /** The network side of fetchProductDetails: the pdpProduct query for this request. */
    private fun buildRequest(apolloService: ApolloOperationRunner, request: PdpRequest): FlowSource2 =
        PdpProductFetcher(apolloService, request)

}

/** The product screens name this provider PdpRepository (MultiPurposeHolder, ServiceHolder). */
typealias PdpRepository = ProductDetailsProvider
