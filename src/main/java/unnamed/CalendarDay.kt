package unnamed

/** The calendar library's day cell (date and position in the month); the app's calendar cells read it. */
typealias CalendarDay = com.kizitonwose.calendar.core.CalendarDay
