package unnamed

import com.velvizo.android.common.Duration

/**
 * Builds a Duration from a schema unit and an amount. Null when either is missing or the unit is
 * UNKNOWN__.
 */
object DurationMapper {

    fun fromUnitAndValue(unit: DurationUnit2?, value: Int?): Duration? {
        if (value == null) return null
        return when (unit) {
            DurationUnit2.NANOSECONDS -> Duration.Nanoseconds(value)
            DurationUnit2.MICROSECONDS -> Duration.Microseconds(value)
            DurationUnit2.MILLISECONDS -> Duration.Milliseconds(value)
            DurationUnit2.SECONDS -> Duration.Seconds(value)
            DurationUnit2.MINUTES -> Duration.Minutes(value)
            DurationUnit2.HOURS -> Duration.Hours(value)
            DurationUnit2.DAYS -> Duration.Days(value)
            DurationUnit2.UNKNOWN__, null -> null
        }
    }
}
