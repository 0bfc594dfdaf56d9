/*
 * Holds an optional adult total and optional children ages together.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class PaxFilter(val totalNumberOfAdults: Optional<*>, val childrenAges: Optional<*>)
