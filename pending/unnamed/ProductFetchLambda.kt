/*
 * Turns an ApiRequestBody into a ContextRequest by building a cached Apollo request. The servicing
 * value picks the service source, response serializer, cache key and request wrapper. The built
 * request is then tied back to the incoming body through attachRequest.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.filter.FilterProductsResponse
import com.velvizo.android.viatorql.dtos.ttd.ThingsToDoResponse

class ProductFetchLambda(val services : ProductFetchHost, val servicing : Int) : suspend (ApiRequestBody) -> ContextRequest {
    override suspend fun invoke(request: ApiRequestBody): ContextRequest {
        val sources = services.sources
       // Mode 0 reads the primary source, expects TtdDataRequest params and decodes
       // ThingsToDoResponse under the products key; every other value, not just 1, takes the
       // secondary source with TtdRequest params and FilterProductsResponse.
       when (servicing){
        0 ->{
            val apolloService = sources.primary as ApolloDependencies
            val collector = LambdaDispatcher(25)
            val ttdSerde = ThingsToDoResponse.serializer()
            // Both branches use the STANDARD policy with the source's own time provider; params of
            // the wrong type for the chosen mode throw ClassCastException before the request
            // factory is called.
            return (apolloService.networkProviderFactory.createApolloRequest2(
                CacheEntrySerializer(
                    collector,
                    ttdSerde,
                    "com.velvizo.android.ttd.products"
                ),
                CachingStrategy(
                    CachePolicyModes.STANDARD,
                    TimeProviderLambda(apolloService.timeProvider, null, 0)
                ),
                ApolloRequestSource(apolloService.apolloService, request.params as TtdDataRequest)
            )).attachRequest(request)
        }else -> {
                val apolloService = sources.secondary as ApolloDependencies
                val collector = LambdaDispatcher8(29)
                val filterSerde = FilterProductsResponse.serializer()
                return (apolloService.networkProviderFactory.createApolloRequest2(
                    CacheEntrySerializer(
                        collector,
                        filterSerde,
                        "com.velvizo.android.ttd"
                    ),
                    CachingStrategy(
                        CachePolicyModes.STANDARD,
                        TimeProviderLambda(apolloService.timeProvider, null, 0)
                    ),
                    TaggedHolder4(apolloService.apolloService, request.params as TtdRequest)
                )).attachRequest(request)

            }
        }
    }
}
