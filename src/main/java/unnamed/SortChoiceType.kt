package unnamed

/**
 * How a things-to-do list is sorted (the sort drawer's options, SortChoiceOption.sortType);
 * parcelled by name. Each maps to the backend's search sort order of the same name.
 */
enum class SortChoiceType {
    FEATURED,
    AVERAGE_REVIEW_RATING_DESCENDING,
    PRICE_ASCENDING,
    PRICE_DESCENDING,
    DURATION_ASCENDING,
    DURATION_DESCENDING,
    RECENCY_DESCENDING,
}
