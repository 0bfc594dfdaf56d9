/*
 * Holds a visit's time, search term and applied filters.
 */
package unnamed

import java.time.OffsetDateTime

data class RecentSearchPageVisitAttributes(
    val factDateTime: OffsetDateTime?,
    val searchTerm: String,
    val appliedFilters: AppliedFilters4?
) : AmendmentAttributes
