package unnamed

/**
 * The sort order of a search request (SearchPaginationRequest.searchSort); SearchParamsConverter
 * maps each to the schema's SortField3 of the same name, UNKNOWN to UNKNOWN__.
 */
enum class SearchSort {
    FEATURED,
    AVERAGE_REVIEW_RATING_DESCENDING,
    PRICE_ASCENDING,
    PRICE_DESCENDING,
    DURATION_ASCENDING,
    DURATION_DESCENDING,
    RECENCY_DESCENDING,
    UNKNOWN,
}
