package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Adult count is a plain Int, and child ages come wrapped in Optional.Present.
 */
data class PaxFilterInput(
    val numberOfAdults: Int,
    val definedChildrenAges: Optional<List<Int>>
)
