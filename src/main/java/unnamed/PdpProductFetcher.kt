package unnamed

import com.apollographql.apollo.api.Optional

/**
 * The product page's backend call (ProductDetailsProvider.buildRequest): runs the pdpProduct query
 * for one PdpRequest each time its flow is collected, as PhotosFetcher2 runs the photos query.
 * Each answer goes on as a PdpResponse (PdpResponseMapper), the product page's cached DTO.
 */
internal class PdpProductFetcher(
    private val apolloService: ApolloOperationRunner,
    private val request: PdpRequest,
) : FlowSource2 {
    override fun getFlow() = ResultFlow(
        apolloService.query(
            PdpProductQuery2(
                productCode = request.productCode,
                supplierPhotosLimit = request.supplierPhotosLimit,
                // The request's featureFlags are keyed by the query variable they fill; an absent
                // key leaves the variable out. chosen: not shown in the code
                exploreFeatureFlags = Optional.presentIfNotNull(request.featureFlags["exploreFeatureFlags"]),
                productFeatureFlags = Optional.presentIfNotNull(request.featureFlags["productFeatureFlags"]),
                // Built as ExploreRequest.mapFilterRange builds it: the coordinate only when both
                // latitude and longitude are known.
                exploreDeviceLocation = Optional.present(
                    ExploreDeviceLocation(
                        Optional.presentIfNotNull(
                            request.latitude?.let { lat -> request.longitude?.let { CoordinateInput(lat, it) } }
                        ),
                        request.locationEnabled,
                    )
                ),
            ),
            null
        ),
        // The tag of this operation. chosen: not shown in the code
        14
    ) { PdpResponseMapper(it) }
}
