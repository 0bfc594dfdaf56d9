package unnamed

/** Where a calendar cell's date falls (InDate, MonthDate, OutDate): the calendar library's own enum. */
typealias DayPosition = com.kizitonwose.calendar.core.DayPosition
