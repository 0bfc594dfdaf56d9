package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.velvizo.android.calendar.DateSelection
import com.velvizo.android.date.LocalDateRange

// The calendar's result where the things-to-do list and the unified search opened it (ttd_to_calendar,
// search_to_calendar): CalendarFragment hands its DateSelection back as a fragment result, and the picked range goes
// to the activity's date store (the store the full-screen calendar applies its selection to through the
// TrackingViewModel, and which the list and search read).

/** The range of the calendar's result; a selection without both ends is none. */
fun calendarResultRange(bundle: Bundle): LocalDateRange? {
    val selection = BundleCompat.getParcelable(bundle, "SELECTED_CALENDAR_DATA_KEY", DateSelection::class.java)
    val start = selection?.startDate ?: return null
    val end = selection.endDate ?: return null
    return LocalDateRange(start, end)
}

/** The picked range becomes the store's (past days dropped); none clears it. */
fun DateRangeSelector.select(range: LocalDateRange?) {
    if (range != null) selectDateRange(range.start, range.end) else dateRangeState.value = DateStoreModel()
}

/**
 * The list's dates picked in the calendar: they become the date store's and the list's, and the list loads again from
 * its first page with them, as applied filters do (onFiltersApplied).
 */
fun TtdViewModel.onCalendarResult(dateStore: DateRangeSelector, bundle: Bundle) {
    val range = calendarResultRange(bundle)
    dateStore.select(range)
    setDateRange(dateStore.dateRangeState.value.dates)
    _uiState.value = _uiState.value.copy(dateRange = dateRange)
    resetAndLoad(ignoreMarket = false)
}
