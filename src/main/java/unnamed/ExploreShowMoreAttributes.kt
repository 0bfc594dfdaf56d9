/*
 * Amendment attributes holding an optional count and optional applied explore filters.
 */
package unnamed

data class ExploreShowMoreAttributes(
    val count: Int?,
    val appliedFilters: ExploreAppliedFilters?
) : AmendmentAttributes
