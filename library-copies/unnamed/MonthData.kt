// Library copy of the kizitonwose calendar (com.kizitonwose.calendar.data) MonthData, out of the build: the build uses the library itself.
package unnamed

import java.time.LocalDate
import java.time.YearMonth

/*
* This class helps define a calendar by month by month,
* Data of Month contains the grid of the days in the month while taking into
* consideration the last days of the previous month which can have days which are not included in this month.
* And include the first days of the next month which can take few places in this month's calendar.
 */
class MonthData(
    val month: YearMonth,
    val inDays: Int,
    val outDays: Int
) {

    /**
     * The grid starts inDays before the 1st. For example, inDays 3 for a month starting on
     * Thursday begins on Monday.
     */
    val firstDate: LocalDate = month.atDay(1).minusDays(inDays.toLong())
    val weeks: List<List<Int>>
    val previousMonth: YearMonth = month.minusMonths(1)
    val nextMonth: YearMonth = month.plusMonths(1)
    val grid: CalendarMonth

    init {
        // Total cells: for example 30 + 2 + 3 = 35, split into 5 rows of 7. A total that is not a
        // multiple of 7 leaves a short last row.
        val lastDay = month.lengthOfMonth().plus(inDays).plus(outDays)

        weeks = (0 until lastDay).chunked(7)
        val weekList = mutableListOf<List<CalendarDay>>()
        weeks.forEach { week ->
            val listDay = mutableListOf<CalendarDay>()
            weekList.add(listDay)
            week.forEach { dayPos ->

                val date = firstDate.plusDays(dayPos.toLong())
                val yearMonth = date.toYearMonth()
                // Every cell must fall in this month or an adjacent one. An inDays or outDays
                // longer than the neighbouring month throws.
                val position = when {
                    yearMonth == month -> DayPosition.MonthDate
                    yearMonth == previousMonth -> DayPosition.InDate
                    yearMonth == nextMonth -> DayPosition.OutDate
                    else -> throw IllegalArgumentException("Invalid date: $date in month: $month")
                }

                listDay.add(CalendarDay(date, position))
            }
        }
        grid = CalendarMonth(month, weekList)
    }

    /**
     * Compares only the constructor values; every other field is derived from them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MonthData) {
            return false
        }

        if (month != other.month) {
            return false
        }
        if (inDays != other.inDays) {
            return false
        }
        return outDays == other.outDays
    }

    override fun hashCode(): Int {
        var result = month.hashCode()
        result = 31 * result + inDays.hashCode()
        result = 31 * result + outDays.hashCode()
        return result
    }

    override fun toString(): String {
        return "MonthData(month=$month, inDays=$inDays, outDays=$outDays)"
    }
}
