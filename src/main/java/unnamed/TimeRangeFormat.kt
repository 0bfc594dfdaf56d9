/*
 * Turns a start and an end time-of-day filter value into an hour range label for the device's
 * locale.
 */
package unnamed

import com.velvizo.android.common.FilterTimeOfDay
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

fun formatTimeRange(
    start: FilterTimeOfDay,
    end: FilterTimeOfDay,
): String {
    return buildString {
        // Morning starts at 6:00, afternoon at 12:00 and evening at 17:00, while UNKNOWN falls
        // back to midnight.
        val startTime =
            when (start) {
                FilterTimeOfDay.MORNING -> LocalTime.of(6, 0)
                FilterTimeOfDay.AFTERNOON -> LocalTime.of(12, 0)
                FilterTimeOfDay.EVENING -> LocalTime.of(17, 0)
                FilterTimeOfDay.UNKNOWN -> LocalTime.MIDNIGHT
            }
        append(formatHour(startTime, ZoneId.systemDefault())).append("-")

        // Each part ends where the next one begins, and evening and UNKNOWN both end at midnight,
        // so EVENING to EVENING gives 5pm-12am in an English locale.
        val endTime =
            when (end) {
                FilterTimeOfDay.MORNING -> LocalTime.of(12, 0)
                FilterTimeOfDay.AFTERNOON -> LocalTime.of(17, 0)
                FilterTimeOfDay.EVENING -> LocalTime.MIDNIGHT
                FilterTimeOfDay.UNKNOWN -> LocalTime.MIDNIGHT
            }
        append(formatHour(endTime, ZoneId.systemDefault()))
    }
}

fun formatHour(
    time: LocalTime,
    zoneId: ZoneId,
): String {
    val localDateTime =
        LocalDateTime.now()
            .withHour(time.hour)
            .withMinute(time.minute)
    // Pattern ha shows only the hour and its marker, so the date and seconds taken from now never
    // appear in the text.
    val formatter = DateTimeFormatter.ofPattern("ha", Locale.getDefault())
    return localDateTime.atZone(zoneId).format(formatter).lowerCaseAmPm()
}

fun String.lowerCaseAmPm(): String {
    // Spaced markers are replaced first, so "6 AM" becomes "6am" rather than "6 am".
    return replace(" AM", "am")
        .replace(" PM", "pm")
        .replace("AM", "am")
        .replace("PM", "pm")
}
