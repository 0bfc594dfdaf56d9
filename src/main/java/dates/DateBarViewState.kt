package dates

import java.time.LocalDate

/**
 * What the availability screen's date bar shows: its dates in order; [updateSelectedIndex] asks the
 * bar to take the selected date as the one to scroll to (DateBar.setViewState).
 */
data class DateBarViewState(
    val items: List<DateBarItem>,
    val updateSelectedIndex: Boolean,
)

/** One date of the bar, and whether it is the picked one. */
data class DateBarItem(
    val date: LocalDate,
    val isSelected: Boolean,
)
