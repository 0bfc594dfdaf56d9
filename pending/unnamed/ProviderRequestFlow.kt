/*
 * Builds one product-count query for the request's destination when constructed and exposes its
 * results as a flow. getFlow runs that query through the Apollo runner, turns each success into
 * one holding only the first data item, and passes errors through unchanged.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.velvizo.android.viatorql.dtos.shared.Provider

/**
 * FlowProvider for a single-result Velvizo product count at the request's destination.
 */

class ProviderRequestFlow(
    private val apolloService: ApolloOperationRunner,
    request: FiltersRequest,
) : FlowProvider, FlowSource2 {
    /**
     * Built once per instance: destination and ttdId both come from request.ttdId.id, no filters
     * are sent, and pagination starts at 0 with a count of 1.
     */
    private val query =
        FilterSortProductCountsQuery(
            request =
                FilterMapper.toFilterRequest(
                    FilterProductsRequest(
                        destination = VelvizoDestination(id = request.ttdId.id),
                        ttdId = request.ttdId.id,
                        requestedProductSource = Provider.VELVIZO,
                        filters = emptyList(),
                        addRequiredFilters = false,
                        addPackages = true,
                        isRateRequest = false,
                    ),
                ),
            pagination =
                Optional.Present(
                    Pagination(
                        start = 0,
                        count = 1,
                    ).toModel(),
                ),
            applyRules = true,
        )

    override fun getFlow() =
        apolloService
            .query(query, null)
            .map {
                // data.first() throws on an empty list, and a result that is neither Success nor
                // Error ends in error("").
                when {
                    it is ApolloResult.Success -> ApolloResult.Success(it.data.first())
                    it is ApolloResult.Error -> it
                    else -> error("")
                }
            }.asFlow()
}
