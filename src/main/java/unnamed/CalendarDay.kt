package unnamed

import java.io.Serializable
import java.time.LocalDate

/**
 * Serializable, so DayPosition must also be serializable or writing fails.
 */
internal data class CalendarDay(
    val date: LocalDate,
    val position: DayPosition,
) : Serializable
