/*
 * Immutable inputs for a destination map request, in which filters, dates and traveller fields may
 * each be null.
 */
package unnamed

import com.velvizo.android.date.LocalDateRange

data class TtdMapRequest(
    val destinationId: String,
    val mapFilter: MapFilter,
    val filters: FilterRequest?,
    val dateRange: LocalDateRange?,
    val travellerAdults: Int?,
    val travellerChildAges: List<Int>?
) {
}
