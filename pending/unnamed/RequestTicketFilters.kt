package unnamed

// The pieces of the filter screen's product-count request (RequestTicketSource) that no file held under the names
// it uses: the specials' enum, the attraction and specials ticket filters that FilterMapper also matches, and the
// request's page with its GraphQL form.

/** The specials a filter request names (SKIP_THE_LINE, ...): the build's SpecialFilter enum. */
typealias SpecialType = SpecialFilter

/** The attraction a filtered-products request is limited to (FilterMapper writes it as the input's attractionId). */
data class AttractionFilter(val attractionId: String?) : TicketFilter()

/** The specials (tour features) a filtered-products request is limited to. */
data class TourFeatureFilter(val features: List<SpecialType>) : TicketFilter()

/** A filtered-products request's page: offset, then limit (RequestTicketSource asks for offset 0, limit 1). */
typealias Paging = ReviewsPaginationRequest

/** FilterProductsRequest's page, the same offset/limit page that PhotosRequest names Pagination. */
typealias Pagination = ReviewsPaginationRequest

/** The page as the GraphQL PaginationInput (limit, offset) that FilterSortProductCountsQuery sends. */
object PagingConverter {
    fun toPagination(paging: Paging): PaginationInput = toModel(paging)
}
