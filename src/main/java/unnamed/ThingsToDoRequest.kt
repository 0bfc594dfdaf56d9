package unnamed

import com.apollographql.apollo.api.Optional
import com.velvizo.android.date.LocalDateRange

/**
 * What ApolloRequestSource asks the ThingsToDo query for: the entity whose marketing content is read, the destination
 * listed, which blocks of the answer are included, the filters, sort, map box and page, and the category and group
 * the screen was opened with.
 */
data class ThingsToDoRequest(
    val entityId: TypedEntityId,
    val destinationId: String,
    val includeProducts: Boolean,
    val includeFilters: Boolean,
    val includeMarketing: Boolean,
    val includeMapData: Boolean,
    val includeDebugInfo: Boolean,
    val filters: FilterQuery?,
    val sortOrder: ProductSortType?,
    val mapFilter: MapFilter?,
    val pagination: ProductListPaginationRequest?,
    val categoryId: String?,
    val groupId: String?,
)

/**
 * The ThingsToDo query for [request]. ThingsToDoInput holds the destination, filters, sort and page; its schema here
 * has no slot for the map box, category or group (they stay in the request).
 */
fun toThingsToDoQuery(request: ThingsToDoRequest): ThingsToDoQuery = ThingsToDoQuery(
    request.entityId,
    request.includeProducts,
    request.includeDebugInfo,
    request.includeFilters,
    request.includeMarketing,
    request.includeMapData,
    ThingsToDoInput(
        request.destinationId,
        Optional.presentIfNotNull(request.filters),
        Optional.presentIfNotNull(request.sortOrder),
        Optional.presentIfNotNull(request.pagination),
        Optional.Absent,
    ),
)

/**
 * The selected filters as the query's filter input, with the attraction the screen shows (none for a destination),
 * the travellers and the dates; no selected filters give none.
 */
fun FilterRequest?.serialize(
    attractionId: String?,
    travellerAdults: Int?,
    travellerChildAges: List<Int>?,
    dateRange: LocalDateRange?,
): FilterQuery? = this?.toQuery(attractionId.orEmpty(), dateRange, travellerAdults, travellerChildAges)
    ?.let { if (attractionId == null) it.copy(attractionId = AttractionId(null)) else it }

/** The things-to-do sort input of a sort choice: the schema's sort field and its order. */
fun SortChoiceType.toThingsToDoRequestSort(): ProductSortType = when (this) {
    // chosen: not shown in the code: featured and newest lists run from the top (descending).
    SortChoiceType.FEATURED -> ProductSortType(SortField.FEATURED, SortOrder.DESCENDING)
    SortChoiceType.AVERAGE_REVIEW_RATING_DESCENDING -> ProductSortType(SortField.TRAVELER_RATING, SortOrder.DESCENDING)
    SortChoiceType.PRICE_ASCENDING -> ProductSortType(SortField.PRICE, SortOrder.ASCENDING)
    SortChoiceType.PRICE_DESCENDING -> ProductSortType(SortField.PRICE, SortOrder.DESCENDING)
    SortChoiceType.DURATION_ASCENDING -> ProductSortType(SortField.ITINERARY_DURATION, SortOrder.ASCENDING)
    SortChoiceType.DURATION_DESCENDING -> ProductSortType(SortField.ITINERARY_DURATION, SortOrder.DESCENDING)
    SortChoiceType.RECENCY_DESCENDING -> ProductSortType(SortField.NEW_ON_VELVIZO, SortOrder.DESCENDING)
}
