package unnamed

import java.time.LocalTime
import java.time.ZoneId

/** The booking screens' helpers called on BookingComposables: a tour time in the booking's time format (BookingUiUtils.formatTime). */
object BookingComposables {
    @JvmStatic
    fun formatLocalTime(localTime: LocalTime, startEndTimeZone: ZoneId): String =
        BookingUiUtils.formatTime(localTime, startEndTimeZone)
}
