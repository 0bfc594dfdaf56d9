/*
 * Holds a start and end date chosen on a calendar.
 */
package unnamed

import java.time.LocalDate

data class CalendarDateSelection(
    val start: LocalDate,
    val end: LocalDate
)
