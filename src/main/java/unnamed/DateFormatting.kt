package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

/** Date formatting helpers over java.time values (LocalDate, OffsetDateTime, ...). */
object DateFormatting {
    /** Year-month-day, as in 2024-05-31. */
    @JvmField
    val yearMonthDayFormat: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    /** [value] in ISO year-month-day form (chosen: not shown in the code; the analytics readers send plain dates). */
    @JvmStatic
    fun format(value: TemporalAccessor): String = yearMonthDayFormat.format(value)

    /** [value] in the given [pattern], in the default locale. */
    @JvmStatic
    fun format(value: TemporalAccessor, pattern: String): String = DateTimeFormatter.ofPattern(pattern).format(value)

    /** [value] in the given [pattern], as seen in [zoneId]. */
    @JvmStatic
    fun format(value: TemporalAccessor, pattern: String, zoneId: ZoneId): String =
        DateTimeFormatter.ofPattern(pattern).withZone(zoneId).format(value)

    /** [date] through [formatter]: the adapters' date writer, WriterHelpers.formatDate. */
    @JvmStatic
    fun checkedFormat(adapters: CustomScalarAdapters, adaptersName: String, date: LocalDate, valueName: String, formatter: DateTimeFormatter): String =
        WriterHelpers.formatDate(adapters, adaptersName, date, valueName, formatter)
}
