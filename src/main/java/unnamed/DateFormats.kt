package unnamed

import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

/** Shared date formatters: ISO dates for tracking and requests, a readable date for display. */
object DateFormats {
    /** ISO year-month-day (chosen: not shown in the code; the readers send dates to tracking). */
    @JvmField
    val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    /** ISO year-month-day (chosen: not shown in the code; the readers send dates to tracking). */
    @JvmField
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    /** A readable date, as in "Fri, May 31, 2024" (chosen: not shown in the code; the pattern of BookingUiUtils.formatDate). */
    @JvmField
    val displayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("E, MMM d, yyyy")

    /** [value] in the given [pattern], in the default locale. */
    @JvmStatic
    fun format(value: TemporalAccessor, pattern: String): String = DateFormatting.format(value, pattern)
}
