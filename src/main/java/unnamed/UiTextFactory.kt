/*
 * Turns a timestamp into display text relative to now. The text is a time, a today or yesterday
 * label, a weekday name, or a month-and-day date.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.time.OffsetDateTime
import java.time.ZoneId
import unnamed.DateUtils2 as DateUtils
import unnamed.DateUtils2.formatInSystemZone

object UiTextFactory {
    fun formatRelativeDate(dateTime: OffsetDateTime, isToday: Boolean): UiText {
        val currentTime = OffsetDateTime.now()
        // The result is compared below to 0, 1 and 2–6, and every other value, negatives included,
        // falls to the date format.
        val daysBetween = DateUtils.daysBetween(currentTime, dateTime, false)
        return when {
            daysBetween == 0 -> {
                // When isToday is true, the clock time in the system zone is shown; otherwise the
                // fixed today label is used.
                if (isToday) {
                    UiText.DynamicString(BookingUiUtils.formatTime(dateTime, ZoneId.systemDefault()))
                } else {
                    UiText.StringResource(R.string.orion_today_label)
                }
            }
            daysBetween == 1 -> UiText.StringResource(R.string.orion_yesterday_label)
            // A difference of 2 to 6 shows the full weekday name, such as "Tuesday". Beyond that,
            // the year is added only when it differs from the current year.
            daysBetween in 2..6 -> UiText.DynamicString(dateTime.formatInSystemZone("EEEE"))
            else -> UiText.DynamicString(
                dateTime.formatInSystemZone(
                    if (currentTime.year == dateTime.year) "MMM d" else "MMM d yyyy"
                )
            )
        }
    }
}
