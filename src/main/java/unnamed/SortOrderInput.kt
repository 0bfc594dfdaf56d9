package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Sort property and direction, each wrapped as an Optional.Present.
 */
data class ProductListSortOrderInput(
    val property: Optional<String>,
    val direction: Optional<String>,
)
