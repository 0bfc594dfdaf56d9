/*
 * Builds a ktor GMTDate from epoch milliseconds read through a GMT calendar, using the current
 * time when millis is null.
 */
package unnamed

import io.ktor.util.date.GMTDate
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {
    val gmtZone: TimeZone = TimeZone.getTimeZone("GMT")

    fun fromMillis(millis: Long?): GMTDate {
        val instance = Calendar.getInstance(gmtZone, Locale.ROOT)
        if (millis != null) instance.timeInMillis = millis
        // In GMT both offsets are 0, so the stored timestamp equals the calendar's millis.
        val offset = instance.get(Calendar.ZONE_OFFSET) + instance[Calendar.DST_OFFSET]
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so (d + 5) % 7 maps Monday 2 to index 0
        // and Sunday 1 to index 6. MONTH is already zero-based.
        return instance.run { GMTDate(
            get(Calendar.SECOND),
            get(Calendar.MINUTE),
            get(Calendar.HOUR_OF_DAY),
            WeekDay.entries[(get(Calendar.DAY_OF_WEEK) + 5) % 7],
            get(Calendar.DAY_OF_MONTH),
            get(Calendar.DAY_OF_YEAR),
            Month.entries[get(Calendar.MONTH)],
            get(Calendar.YEAR),
            timeInMillis + offset
        ) }
    }
}
