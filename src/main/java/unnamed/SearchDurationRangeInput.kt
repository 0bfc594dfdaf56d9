/*
 * Holds an optional minimum and maximum that bound a search duration range.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class SearchDurationRangeInput(
    val minimum: Optional<*>,
    val maximum: Optional<Int?>,
)
