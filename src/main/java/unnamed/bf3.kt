/*
 * Holds a calendar day as year, month and day of month plus its UTC instant in milliseconds;
 * equality and hashing use all four fields, while ordering uses only the instant.
 */
package unnamed

class CalendarDate(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val utcTimeMillis: Long,
) : Comparable<CalendarDate> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarDate) return false

        if (year != other.year) return false
        if (month != other.month) return false
        if (dayOfMonth != other.dayOfMonth) return false
        if (utcTimeMillis != other.utcTimeMillis) return false

        return true
    }

    override fun hashCode(): Int {
        var result = year.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + dayOfMonth.hashCode()
        result = 31 * result + utcTimeMillis.hashCode()
        return result
    }

    override fun toString(): String =
        "CalendarDate(year=$year, month=$month, dayOfMonth=$dayOfMonth, utcTimeMillis=$utcTimeMillis)"

    /**
     * Two dates with the same utcTimeMillis compare as 0 even if their year, month or day fields
     * differ.
     */
    override fun compareTo(other: CalendarDate): Int =
        utcTimeMillis.compareTo(other.utcTimeMillis)
}
