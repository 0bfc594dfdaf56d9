package unnamed

import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.ui.filter.TtdFilter

/**
 * What the filter screen shows: its tiles in display order, the selected date range, whether
 * anything is selected (the clear-all action), and the two simplified-rating switches.
 */
data class FilterResponse(
    val items: List<TtdFilter>,
    val dateRange: LocalDateRange?,
    val hasSelectedFilters: Boolean,
    val isSimplifiedRatingEnabled: Boolean,
    val showRatingTooltip: Boolean,
)
