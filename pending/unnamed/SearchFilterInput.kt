package unnamed

/**
 * Every filter is required; minimumRating and minRating are separate fields.
 */
data class SearchFilterInput(
    val additionalFilters: ComposeHelpers,
    val dateRange: ComposeHelpers,
    val durations: ComposeHelpers,
    val languages: ComposeHelpers,
    val partnerFilter: ComposeHelpers,
    val pax: ComposeHelpers,
    val priceRange: ComposeHelpers,
    val minimumRating: ComposeHelpers,
    val minRating: ComposeHelpers,
    val supplierFilter: ComposeHelpers
)
