package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Adult count is a plain Int, and child ages come wrapped in Optional.Present.
 */
data class PaxFilterInput(
    val numberOfAdults: Int,
    val definedChildrenAges: Optional<List<Int>>
)

/** MultiTypeAdapter3 kind 9 writes this input under this name, and ProductListFiltersInput's paxFilter holds it. */
typealias TravelersInput = PaxFilterInput
typealias ProductListPaxFilterInput = PaxFilterInput
