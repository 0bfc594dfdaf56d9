/*
 * Reads and writes a DateRange3 as a JSON object with startDate and endDate. The start date is
 * required and is handled inline as an ISO local date string. The end date goes through
 * LocalDateAdapter made nullable.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object DateRangeAdapter : Adapter<DateRange3> {
    val fieldNames = listOf("startDate", "endDate")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateRange3) {
        writer.name("startDate")
        // startDate is non-null in DateRange3, so it is formatted with no null branch.
        writer.value(value.startDate.format(DateTimeFormatter.ISO_LOCAL_DATE))

        writer.name("endDate")
        LocalDateAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateRange3 {
        var startDate: LocalDate? = null
        var endDate: LocalDate? = null

        while (true) {
            // selectName gives the field's index in fieldNames; any other result ends the loop. A
            // repeated field overwrites its earlier value.
            when (reader.selectName(fieldNames)) {
                0 -> startDate = try {
                    val text = reader.nextString() ?: throw NullPointerException("Value is null")
                    LocalDate.parse(text, DateTimeFormatter.ISO_LOCAL_DATE)
                } catch (e: Exception) {
                    // A null value or a parse failure is rethrown through wrapException, so a bad
                    // start date fails the whole read.
                    throw MiscUtils5.wrapException(e, "LocalDateAdapter", "Could not parse date value.", e)
                }
                1 -> endDate = LocalDateAdapter.nullable().fromJson(reader, customScalarAdapters) as LocalDate?
                else -> break
            }
        }

        // A missing startDate raises through missingField, while a missing endDate stays null.
        return DateRange3(
            startDate = startDate ?: missingField(reader, "startDate"),
            endDate = endDate,
        )
    }
}
