package unnamed

/**
 * Search filter for the lowest average review rating a product may have; toSearchParams sends it
 * as SearchFilterInput.minimumRating (a Double, as GraphqlAdapters kind 14 writes it).
 */
data class RatingFilter(
    val rating: Double
) : FilterBase()
