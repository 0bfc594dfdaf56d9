package unnamed

import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow

/**
 * The network fetch of a product's availability (fetchAvailability), which R8 merged into
 * SharedComponent: it runs ProductAvailabilityQuery over the request's product and date (the date
 * only when given) with the GraphQL error handler, and hands on its answer as the
 * AvailabilityResponse that the caching fetcher keeps (ResponseMapper kind 12). As with the
 * invitation's acceptance (AcceptTravelCompanionInvitationFetch), the fetch is its own FlowSource2
 * under the constructor's form.
 */
fun SharedComponent(
    apolloService: ApolloService,
    errorHandlerProvider: ErrorHandlerProvider,
    request: AvailabilityRequest,
): FlowSource2 = ProductAvailabilityFetch(
    apolloService,
    errorHandlerProvider,
    ProductAvailabilityQuery(request.productCode, Optional.presentIfNotNull(request.date)),
)

class ProductAvailabilityFetch(
    val apolloService: ApolloService,
    val errorHandlerProvider: ErrorHandlerProvider,
    val query: ProductAvailabilityQuery,
) : FlowSource2 {
    override fun getFlow(): Flow<*> =
        QueryResultFlow(apolloService.query(query, ErrorHandlerCallback(errorHandlerProvider, 20)), 12) { ResponseMapper(it, 12) }
}
