/*
 * Holds the today and tomorrow flags, an optional selected date range and a no-argument callback
 * for each choice.
 */
package unnamed

import com.velvizo.android.date.LocalDateRange

data class SearchDatesData(
    val isTodaySelected: Boolean,
    val isTomorrowSelected: Boolean,
    val selectedDateRange: LocalDateRange?,
    val onTodaySelected: () -> Unit,
    val onTomorrowSelected: () -> Unit,
    val onDateSelected: () -> Unit,
)
