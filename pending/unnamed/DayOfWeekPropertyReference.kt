package unnamed

/**
 * Unbound reference; invoke it with a DayOfYearHolder to read dayOfWeek.
 */
val DayOfWeekPropertyReference = DayOfYearHolder::dayOfWeek
