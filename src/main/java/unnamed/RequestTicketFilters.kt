package unnamed

// The pieces of the filter screen's product-count request (RequestTicketSource) that no file held under the names
// it uses: the attraction and specials ticket filters that FilterMapper also matches, the specials' enum, and the
// request's page with its GraphQL form.

/** The specials a filter request names (valueOf of the selected special's value); FilterMapper names them TourFeature. */
typealias SpecialType = TourFeature

/** The attraction a filtered-products request is limited to (FilterMapper writes it as the input's attractionId). */
data class AttractionFilter(val attractionId: String?) : TicketFilter()

/** The specials (tour features) a filtered-products request is limited to. */
data class TourFeatureFilter(val features: List<TourFeature>) : TicketFilter()

/** The tour features FilterMapper maps one by one onto the schema's TourFeatureInput. */
enum class TourFeature {
    SKIP_THE_LINE,
    FREE_CANCELLATION,
    PRIVATE_TOUR,
    NEW_ON_VELVIZO,
    DEALS_AND_DISCOUNTS,
    LIKELY_TO_SELLOUT,
}

/** A filtered-products request's page: offset, then limit (RequestTicketSource asks for offset 0, limit 1). */
typealias Paging = ReviewsPaginationRequest

/** FilterProductsRequest's page, the same offset/limit page that PhotosRequest names Pagination. */
typealias Pagination = ReviewsPaginationRequest

/** The page as the GraphQL PaginationInput (limit, offset) that FilterSortProductCountsQuery sends. */
object PagingConverter {
    fun toPagination(paging: Paging): PaginationInput = toModel(paging)
}
