package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter

object DateRangeAdapter : ResponseAdapter<DateRange> {
    val fieldNames = listOf("startDate", "endDate")

    /**
     * startDate is always written as an ISO local date. endDate may be null.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: DateRange) {
        writer.name("startDate")
        writer.value(value.startDate.format(DateTimeFormatter.ISO_LOCAL_DATE))

        writer.name("endDate")
        nullable(LocalDateAdapter(4, 0)).write(writer, customScalarAdapters, value.endDate)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): DateRange {
        var startDate: LocalDate? = null
        var endDate: LocalDate? = null

        // Any selectName result other than 0 or 1 ends the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                // A null or malformed startDate is wrapped as a parse error, not returned as null.
                0 -> startDate = try {
                    val text = reader.nextString() ?: throw NullPointerException("Value is null")
                    LocalDate.parse(text, DateTimeFormatter.ISO_LOCAL_DATE)
                } catch (e: Exception) {
                    throw ParseErrors.wrap(e, "LocalDateAdapter", "Could not parse date value.", e)
                }
                1 -> endDate = nullable(LocalDateAdapter(4, 0)).read(reader, customScalarAdapters) as LocalDate?
                else -> break
            }
        }

        // A missing startDate is reported as a missing field. A missing endDate stays null.
        return DateRange(
            startDate = startDate ?: ReaderErrors.missingField(reader, "startDate"),
            endDate = endDate,
        )
    }
}
