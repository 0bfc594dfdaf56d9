/*
 * Builds one ThingsToDoCountQuery at construction from a ProductCountRequest, and createRequest
 * runs that stored query through apolloService as a flow of counts. init turns the request's ttdId
 * into a search entity and gathers the filters, dates and travellers into a ProductSearchRequest,
 * which toFilterSet turns into the query input. A free-text id cannot be counted, so constructing
 * with one throws.
 */
package unnamed

import com.velvizo.android.common.ttd.TtdId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class TtdRequestQuery(
    private val apolloService: ApolloService,
    request: ProductCountRequest,
) {
    private val resultFlow: ThingsToDoCountQuery

    /**
     * Each call starts a new query flow. Responses whose data or thingsToDoCount is null are
     * dropped instead of being passed on.
     */
    fun createRequest(): Flow<Int> {
        return apolloService.query(resultFlow, null).mapNotNull {
            it.data?.thingsToDoCount
        }
    }

    init {

        // For FreeTextSearch the constructor throws IllegalArgumentException, so no instance
        // exists for such a request.
        val entity: BaseEntity = when (val repoEntity = request.ttdId) {
            is TtdId.Attraction -> VelvizoAttraction(
                attractionId = repoEntity.attractionId,
            )
            is TtdId.Destination -> VelvizoDestinationId(destinationId = repoEntity.id)
            is TtdId.FreeTextSearch -> throw IllegalArgumentException("Unsupported request entity ${repoEntity.id}")
        }
        // attractionId reaches the filters only for an Attraction id and is null for a Destination
        // id. Null filters give a null filter query.
        val productCountRequest = ProductSearchRequest(
            entity,
            request.ttdId.id,
            false,
            false,
            false,
            request.filters?.toQuery(
                attractionId = (request.ttdId as? TtdId.Attraction)?.attractionId,
                dateRange = request.dateRange,
                adultFilters = request.travellerAdults,
                listOfAges = request.travellerChildAges
            ),
            sort = null,
            page = ProductListPaginationRequest(1, 1),
            ttdBase = request.ttdBase,
            ttdExtra = request.ttdExtra
        )
        val query = productCountRequest.toFilterSet()

        resultFlow = ThingsToDoCountQuery(query)
    }
}
