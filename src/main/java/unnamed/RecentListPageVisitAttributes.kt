/*
 * Holds an optional date-time and optional applied filters as amendment attributes.
 */
package unnamed

import java.time.OffsetDateTime

data class RecentListPageVisitAttributes(
    val factDateTime: OffsetDateTime?,
    val appliedFilters: AppliedFilters2?,
) : AmendmentAttributes
