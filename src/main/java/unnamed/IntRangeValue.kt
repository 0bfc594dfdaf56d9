package unnamed

import com.apollographql.apollo.api.Optional

/**
 * A numeric range of the product filters (FilterSortInput's itinerary duration, traveller rating and
 * price ranges): FilterMapper builds it from a filter's optional lower and upper bounds, and
 * BoundedSet.rangeAdapter writes it as from and to, each only when present.
 */
data class IntRangeValue(
    val from: Optional<Int?>,
    val to: Optional<Int?>,
)
