// Library copy of kizitonwose calendar CalendarDay, out of the build: the build uses the library itself.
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
