package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Every filter is optional and left out until set; minimumRating and minRating are separate fields.
 */
data class SearchFilterInput(
    val additionalFilters: OptionalInput = Optional.Absent,
    val dateRange: OptionalInput = Optional.Absent,
    val durations: OptionalInput = Optional.Absent,
    val languages: OptionalInput = Optional.Absent,
    val partnerFilter: OptionalInput = Optional.Absent,
    val pax: OptionalInput = Optional.Absent,
    val priceRange: OptionalInput = Optional.Absent,
    val minimumRating: OptionalInput = Optional.Absent,
    val minRating: OptionalInput = Optional.Absent,
    val supplierFilter: OptionalInput = Optional.Absent
)

/** GraphqlAdapters kind 14 writes this input under this name. */
typealias SearchFiltersInput = SearchFilterInput
