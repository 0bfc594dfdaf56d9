/*
 * Immutable bundle of optional search filter lists and a price range, offered as
 * AmendmentAttributes. Any list, and any list element, may be null.
 */
package unnamed

data class SearchFiltersAttributes(
    val additionalFilters: List<Attributes.SearchFilters.AdditionalFilter?>?,
    val durations: List<Attributes.SearchFilters.Duration?>?,
    val languages: List<Attributes.SearchFilters.Language?>?,
    val priceRange: PriceRange2?,
    val minimumRatings: List<Attributes.SearchFilters.MinimumRating?>?
) : AmendmentAttributes
