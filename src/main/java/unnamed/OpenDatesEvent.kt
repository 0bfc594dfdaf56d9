/*
 * Snackbar action holding the search-bar flag, an optional date range and the calling screen;
 * toString labels it OpenDates.
 */
package unnamed

import com.velvizo.android.date.LocalDateRange

data class OpenDatesEvent(
    val isFromSearchBar: Boolean,
    val dateRange: LocalDateRange?,
    val callingScreen: AnalyticsScreenType,
) : SnackbarAction() {
    override fun toString(): String =
        "OpenDates(isFromSearchBar=$isFromSearchBar, dateRange=$dateRange, callingScreen=$callingScreen)"
}
