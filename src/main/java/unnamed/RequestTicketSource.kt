/*
 * Turns a product-count request into a filtered, sorted count query and serves it as a flow. The
 * query is built once, in init, from the request's target id, filters, traveller details and date
 * range. Each getFlow call hands that same query to apolloService. An unsupported target or an
 * unknown filter name makes construction throw instead.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.common.IntRange
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.viatorql.dtos.shared.Provider
import kotlinx.coroutines.flow.Flow

class RequestTicketSource(
  private val apolloService: ApolloService,
  request: ProductCountRequest
) : FlowSource2 {

  private val query: FilterSortProductCountsQuery

  init {
    query = request.ttdId.let { ttdId ->
      val entity: Descriptors = when (ttdId) {
        is TtdId.Attraction -> VelvizoAttractionId(ttdId.attractionId)
        is TtdId.Destination -> VelvizoDestination(ttdId.id)
        is TtdId.FreeTextSearch -> {
          // Free-text targets have no entity mapping, so building the source fails at once.
          throw IllegalArgumentException(
            "Unsupported request entity ${ttdId.id}"
          )
        }
      }
      // valueOf throws IllegalArgumentException for any name that has no matching enum constant,
      // which aborts construction.
      val timeOfDay = request.filters?.timeOfDay?.map { FilterTimeOfDay.valueOf(it) }
      val specials = request.filters?.specials?.map { SpecialType.valueOf(it) }
      val travellerAdults = request.travellerAdults
      val travellerChildAges = request.travellerChildAges
      // A travellers filter is only sent when both the adult count and the child ages are present;
      // if either is missing, the filter is dropped.
      val travellers = if (travellerAdults != null && travellerChildAges != null) {
        Travellers(
          adults = travellerAdults.toInt(),
          childAges = travellerChildAges
        )
      } else {
        null
      }
      // The same Paging(0, 1) goes into the request and, once converted, into the query's
      // pagination argument.
      val paging = Paging(0, 1)

      val filterProductsRequest = FilterProductsRequest(
        entity = entity,
        destinationId = ttdId.id,
        categoryId = request.categoryId,
        groupId = request.groupId,
        provider = Provider.VELVIZO,
        optionalFilters = listOfNotNull(
          (ttdId as? TtdId.Attraction)?.let { AttractionFilter(attractionId = it.attractionId) },
          request.filters?.categories?.let { TagIds(ids = it.map { id -> id.toString() }) },
          // chosen: not shown in the code: the duration choices are IntRanges, this filter holds strings: each range as
          // "from-to", an open bound left empty (FilterMapper reads them back).
          request.filters?.duration?.let { ItineraryDuration(it.map { d -> (d as? IntRange)?.let { r -> "${r.from ?: ""}-${r.to ?: ""}" } }) },
          request.filters?.languages?.let { Languages2(it) },
          request.filters?.rating?.let { TravelerRating(from = it.from, to = it.to) },
          request.dateRange?.let { DateRange4(from = it.start, to = it.end) },
          request.filters?.priceRange?.let { PriceRange4(from = it.from, to = it.to) },
          timeOfDay?.let { TimeOfDay(filters = ArrayList(it)) },
          specials?.let { TourFeatureFilter(features = it) },
          travellers,
          null
        ),
        includeProducts = false,
        includeFilters = false,
        includeMarketing = false,
        pagination = paging
      )
      // Products, filters and marketing are all excluded, so only counts are asked for.
      FilterSortProductCountsQuery(
        input = filterProductsRequest.toFilterRequest(),
        pagination = Optional.present(
          PagingConverter.toPagination(paging)
        ),
        includeFilters = false
      )
    }
  }

  override fun getFlow(): Flow<ApolloResponse<FilterSortProductsData>> {
    // Every call reuses the instance built in init, with null as the second argument.
    val query = query
    return apolloService.query(query, null)
  }
}
