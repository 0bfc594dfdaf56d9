/*
 * Filter selection pairing the chosen filters with an optional date range.
 */
package unnamed

import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.domain.model.filter.Filters

data class SelectedFilters(
        val filters: Filters,
        val dateRange: LocalDateRange?
) : FilterSelection
