package unnamed

import java.time.LocalDate

/**
 * Represents data for a single item in the horizontal calendar.
 *
 * @property date The date of the calendar item.
 * @property isSelected Indicates whether the calendar item is currently selected.
 * @property isToday Indicates whether the calendar item represents the current day.
 * @property isAvailable Indicates whether this calendar date is available.
 */
data class HorizontalCalendarItemData(
    val date: LocalDate,
    val isSelected: Boolean,
    val isToday: Boolean,
    val isAvailable: Boolean,
)
