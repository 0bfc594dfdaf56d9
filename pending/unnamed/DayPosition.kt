package unnamed

/**
 * Where a calendar cell's date falls: in the shown month, in the month before (the leading
 * in-dates) or in the month after (the trailing out-dates). CalendarDay is Serializable, and so is
 * every enum.
 */
enum class DayPosition {
    InDate,
    MonthDate,
    OutDate,
}
