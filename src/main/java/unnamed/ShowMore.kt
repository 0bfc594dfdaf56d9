/*
 * Holds an optional count and optional applied filters, using data-class equality.
 */
package unnamed

data class ShowMore(val count: Int?, val appliedFilters: AppliedFilters3?)
