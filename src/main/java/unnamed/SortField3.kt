package unnamed

/**
 * The schema's search sort order (SearchPaginationInput.sortBy); SearchParamsConverter maps the
 * app's SearchSort onto it. A raw value the app doesn't know reads as UNKNOWN__.
 */
enum class SortField3(val rawValue: String) {
    FEATURED("FEATURED"),
    AVERAGE_REVIEW_RATING_DESCENDING("AVERAGE_REVIEW_RATING_DESCENDING"),
    PRICE_ASCENDING("PRICE_ASCENDING"),
    PRICE_DESCENDING("PRICE_DESCENDING"),
    DURATION_ASCENDING("DURATION_ASCENDING"),
    DURATION_DESCENDING("DURATION_DESCENDING"),
    RECENCY_DESCENDING("RECENCY_DESCENDING"),
    UNKNOWN__("UNKNOWN__"),
}
