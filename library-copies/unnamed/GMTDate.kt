// Library copy of Ktor's io.ktor.util.date.GMTDate (ktor-utils is on the class path; DateTimeUtils in the build already builds the library's GMTDate); its one namer, the Ktor response copy CallResponse, now imports the library's, out of the build: the build uses the library itself.
package unnamed

import kotlinx.serialization.Serializable

/**
 * The calendar fields and timestamp are stored as given, and nothing here checks that they agree.
 */
@Serializable
public class GMTDate(
    public val seconds: Int,
    public val minutes: Int,
    public val hours: Int,
    public val dayOfWeek: WeekDay,
    public val dayOfMonth: Int,
    public val dayOfYear: Int,
    public val month: MonthOfYear,
    public val year: Int,
    public val timestamp: Long
) : Comparable<GMTDate> {

    override fun toString(): String =
    "GMTDate(seconds=$seconds, minutes=$minutes, hours=$hours, dayOfWeek=$dayOfWeek, " +
                "dayOfMonth=$dayOfMonth, dayOfYear=$dayOfYear, month=$month, year=$year, " +
                "timestamp=$timestamp)"

    /**
     * Equality needs all nine fields to match, while ordering looks only at timestamp.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GMTDate) return false

        if (seconds != other.seconds) return false
        if (minutes != other.minutes) return false
        if (hours != other.hours) return false
        if (dayOfWeek != other.dayOfWeek) return false
        if (dayOfMonth != other.dayOfMonth) return false
        if (dayOfYear != other.dayOfYear) return false
        if (month != other.month) return false
        if (year != other.year) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Folds in every field that equals compares, so equal dates hash alike.
     */
    override fun hashCode(): Int {
        var result = seconds
        result = 31 * result + minutes
        result = 31 * result + hours
        result = 31 * result + dayOfWeek.hashCode()
        result = 31 * result + dayOfMonth
        result = 31 * result + dayOfYear
        result = 31 * result + month.hashCode()
        result = 31 * result + year
        result = 31 * result + timestamp.hashCode()
        return result
    }

    /**
     * Compares two dates represented by this and other objects.
     *
     * @param other an object to compare with.
     *
     * @return a negative number when this date precedes the other,
     * positive number when this date follows the other,
     * zero when this date is identical to the other.
     */
    override public operator fun compareTo(other: GMTDate): Int {
        // Two dates with the same timestamp but different calendar fields compare as 0 yet are not
        // equal.
        return timestamp.compareTo(other.timestamp)
    }

    public companion object {
        init {
            // Creates the date for timestamp 0 when the class is loaded
            DateTimeUtils.fromMillis(0L)
        }
    }
}
