/*
 * Builds a ThingsToDoQuery once, at construction, from either a map request or a data request,
 * then turns it into a flow through apolloService.query. The constructor that is used also sets
 * kind, and kind alone decides how getFlow maps the query results.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class ApolloRequestSource
/**
 * kind is 0 for map requests and 1 for data requests, and getFlow branches on it.
 */
private constructor(
    val kind: Int,
    val apolloService: ApolloService,
    val query: ThingsToDoQuery
) : FlowSource2 {

    // Map queries always target the destination, pass a null attraction into the filter
    // serialization, set the fixed flag pattern, and send the viewport as a north-east/south-west
    // bounding box, with no sort or pagination.
    constructor(apolloService: ApolloService, request: TtdMapRequest) : this(
        0,
        apolloService,
        toThingsToDoQuery(
            ThingsToDoRequest(
                TypedEntityId(request.destinationId, EntityType.DESTINATION),
                request.destinationId,
                false,
                false,
                false,
                true,
                false,
                request.filters.serialize(null, request.travellerAdults, request.travellerChildAges, request.dateRange),
                null,
                MapFilter(
                    request.mapFilter.northEastLat,
                    request.mapFilter.northEastLng,
                    request.mapFilter.southWestLat,
                    request.mapFilter.southWestLng
                ),
                null,
                null,
                null
            )
        )
    )

    // A non-null attractionId makes the attraction the target entity; otherwise the destination is
    // used. productsOnly true clears both extra-content flags. Pagination uses 20 items per page
    // with page = offset / 20 + 1, so offset 0 gives page 1 and offset 45 gives page 3 by integer
    // division.
    constructor(apolloService: ApolloService, request: TtdDataRequest) : this(
        1,
        apolloService,
        toThingsToDoQuery(
            ThingsToDoRequest(
                request.attractionId?.let { TypedEntityId(it, EntityType.ATTRACTION) } ?: TypedEntityId(request.destinationId, EntityType.DESTINATION),
                request.destinationId,
                true,
                !request.productsOnly,
                !request.productsOnly,
                request.includeMapData,
                request.includeDebugInfo,
                request.filters.serialize(request.attractionId, request.travellerAdults, request.travellerChildAges, request.dateRange),
                request.sortType?.toThingsToDoRequestSort(),
                null,
                ProductListPaginationRequest(request.offset / 20 + 1, 20),
                request.categoryId,
                request.groupId
            )
        )
    )
    
    // Any kind other than 0 is handled as a data request, and each result is mapped through
    // ResponseMapper7.
    override fun getFlow(): Flow<*> {
        return when (kind) {
            0 -> TxFlowMapper(apolloService.query(query, null), 28)
            else -> ThingsToDoResultFlow(apolloService.query(query, null), 0) { ResponseMapper7(it, 11) }
        }
    }
}
