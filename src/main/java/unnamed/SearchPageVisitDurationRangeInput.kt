/*
 * Input with optional maximum and minimum bounds of a visit duration range.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class SearchPageVisitDurationRangeInput(val maximum: Optional<*>, val minimum: Optional<*>)
