package unnamed

import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.TemporalAccessor
import java.util.Date
import java.util.Locale

/**
 * The date formatting calls the screens make as DateFormatter.x(...): the pattern and day-count
 * helpers of DateUtils2 in call form, and the millisecond timestamp format of the debug lists.
 */
object DateFormatter {

    /** The locale's best pattern for the skeleton, in the given zone (DateUtils2). */
    fun formatBestPatternInZone(instant: TemporalAccessor, pattern: String, zoneId: ZoneId): String =
        with(DateUtils2) { instant.formatBestPatternInZone(pattern, zoneId) }

    /** Same as formatBestPatternInZone. */
    fun format(date: TemporalAccessor, pattern: String, zoneId: ZoneId): String =
        formatBestPatternInZone(date, pattern, zoneId)

    /** A millisecond timestamp in the pattern, in the device's zone and locale. */
    fun format(timestampMillis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestampMillis))

    /** DateUtils2's day count; flags are its NOW_FLAG / INCLUDES_FLAG bits. */
    fun daysBetweenWithDefaults(date: OffsetDateTime, otherDate: OffsetDateTime?, flags: Int): Int =
        with(DateUtils2) { date.daysBetweenWithDefaults(otherDate, flags) }

    /**
     * DateUtils2's whole minutes from now until the date; flags are its SYSTEM_ZONE_FLAG bits (the
     * availability's booking cut-off, AvailabilityMapper.toTimeSlot).
     */
    @JvmStatic
    fun minutesUntilInZone(date: OffsetDateTime, targetZoneId: ZoneId?, flags: Int): Int =
        with(DateUtils2) { date.minutesUntilInZone(targetZoneId, flags) }
}
