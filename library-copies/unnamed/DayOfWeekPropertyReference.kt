// Library copy of kotlinx-datetime's DateFieldContainer::dayOfWeek property reference; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Unbound reference; invoke it with a DayOfYearHolder to read dayOfWeek.
 */
val DayOfWeekPropertyReference = DayOfYearHolder::dayOfWeek
