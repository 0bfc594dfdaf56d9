/*
 * Date and time helpers that share the default locale and java.time types. They build a list of
 * dates from today minus exclusions and make locale-aware formatters. They also count days or
 * minutes between instants, with bit flags from the constants at the end choosing defaults such as
 * the current time or the system zone.
 */
package unnamed

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

internal object DateUtils2 {
    fun remainingDatesExcluding(exclude: List<LocalDate>?): List<LocalDate> {
        val now = LocalDate.now()
        val availableDates = ComposeUiUtils.datesBetween(now, now.plusYears(1))
        if (exclude.isNullOrEmpty()) {
            return availableDates
        }
        // keeps the dates that are not excluded and appends the days after the last excluded one
        // up to the end of the month of the last available date
        val excludeDatesSorted = exclude.sorted()
        val lastExcludeDate = excludeDatesSorted.last()
        val lastAvailableDate = availableDates.last()
        return availableDates.filter {
            // Exclusion matching uses BarcodeUtils.isSameDate rather than equals, and each
            // available date is checked against every excluded one.
            !excludeDatesSorted.any { date ->
                BarcodeUtils.isSameDate(date, it)
            }
        } + ComposeUiUtils.datesBetween(
            lastExcludeDate.plusDays(1),
            LocalDate.of(lastAvailableDate.year, lastAvailableDate.month, lastAvailableDate.month.length(availableDates.last().isLeapYear))
        )
    }

    /**
     * Only markers exactly equal to AM or PM are lowercased, so a locale whose markers differ
     * keeps them. The symbols object is built fresh for the default locale, so the format's other
     * text is unaffected.
     */
    fun createLowerCaseAmPmFormat(pattern: String, timeZone: TimeZone?): SimpleDateFormat {
        val locale = Locale.getDefault()
        val amPmFormat = SimpleDateFormat(pattern, locale)
        timeZone?.let {
            amPmFormat.timeZone = it
        }

        val dfs = DateFormatSymbols(locale)
        val amPmStrings = dfs.amPmStrings.map {
            if (AM_PM_MARKERS.contains(it)) it.lowercase() else it
        }.toTypedArray()
        dfs.amPmStrings = amPmStrings
        amPmFormat.dateFormatSymbols = dfs
        return amPmFormat
    }

    val AM_PM_MARKERS = listOf("AM", "PM")

    /**
     * field takes a Calendar constant such as Calendar.DAY_OF_MONTH. The arithmetic runs on a
     * fresh Calendar in the default zone, and its time is returned as the result.
     */
    fun Date.addToDate(field: Int, amount: Int): Date {
        Calendar.getInstance().apply {
            time = this@addToDate
            add(field, amount)
        }.let {
            return it.time
        }
    }

    fun TemporalAccessor.formatInSystemZone(pattern: String): String {
        val zone = ZoneId.systemDefault()
        return formatBestPatternInZone(pattern, zone)
    }

    fun TemporalAccessor.formatBestPatternInZone(pattern: String, zoneId: ZoneId): String {
        // getBestDateTimePattern treats pattern as a skeleton and returns the field order and
        // separators the default locale prefers.
        val bestPattern = android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), pattern)
        val formatter = createPatternFormatter(bestPattern, zoneId)
        return formatter.format(this).lowerCaseAmPm()
    }

    fun createPatternFormatter(pattern: String, systemZone: ZoneId): DateTimeFormatter {
        val locale = Locale.getDefault()
        val formatter = DateTimeFormatter.ofPattern(pattern, locale).withZone(systemZone)
        return formatter
    }

    /**
     * NOW_FLAG makes the current time the end date, so otherDate may be null only then.
     * endDateInclusive is true when INCLUDES_FLAG is absent: flags 0 gives true and flags 2 gives
     * false.
     */
    fun OffsetDateTime.daysBetweenWithDefaults(
        otherDate: OffsetDateTime?,
        flags: Int = 0
    ): Int = daysBetween(
        this,
        if(flags and NOW_FLAG == NOW_FLAG) OffsetDateTime.now() else otherDate!!,
        flags and INCLUDES_FLAG == NO_FLAG
    )

    fun OffsetDateTime.minutesUntilInZone(
        targetZoneId: ZoneId?,
        flags: Int = 0
    ): Int {
        val now = OffsetDateTime.now()
        // Without SYSTEM_ZONE_FLAG, targetZoneId must be non-null or the !! throws.
        val zoneId = if (flags and SYSTEM_ZONE_FLAG == 0) targetZoneId!! else ZoneId.systemDefault()
        // The result is positive when this lies after now, and toMinutes drops partial minutes, so
        // 90 seconds ahead gives 1.
        return Duration.between(
            now.atZoneSameInstant(zoneId).toOffsetDateTime(),
            this.atZoneSameInstant(zoneId).toOffsetDateTime()
        ).toMinutes().toInt()
    }

    fun daysBetween(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        endDateInclusive: Boolean
    ): Int {

        // Start minus end in calendar days: a start on the 10th and an end on the 7th give 3, and
        // the reverse gives -3.
        val daysBetween = (startDate.toLocalDate().toEpochDay() - endDate.toLocalDate().toEpochDay()).toInt()

        // The inclusive case keeps the sign. Otherwise a negative count becomes 0 and a positive
        // one is returned unchanged: -3 gives 0 and 3 gives 3.
        return if (endDateInclusive) {
            daysBetween
        } else if (daysBetween < 0) {
            0
        } else {
            abs(daysBetween)
        }
    }

    /**
     * Bit values for the flags parameters, which may be combined with or; for example, NOW_FLAG or
     * INCLUDES_FLAG is 3.
     */
    const val INCLUDES_FLAG = 2
    const val NO_FLAG = 0
    const val NOW_FLAG = 1
    const val SYSTEM_ZONE_FLAG = 4
}
