package unnamed

/**
 * Which calendar the manage-activity screen shows (ActivityViewModel.calendarType); tracked as
 * CalendarDisplayType.HORIZONTAL_CALENDAR or FULL_CALENDAR.
 */
enum class CalendarMode {
    HORIZONTAL,
    FULL,
}
