/*
 * Converts the Date scalar between JSON strings and LocalDate, using ISO_LOCAL_DATE in both
 * directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The schema's Date scalar as a LocalDate, in ISO year-month-day form both ways. */
object LocalDateAdapter : Adapter<LocalDate> {
    /**
     * A JSON null throws NullPointerException, and text that is not in year-month-day form throws
     * DateTimeParseException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalDate =
        LocalDate.parse(reader.nextString() ?: throw NullPointerException("Value is null"), DateTimeFormatter.ISO_LOCAL_DATE)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalDate) {
        // The date is written as a JSON string, so fromJson reads it back unchanged.
        writer.value(value.format(DateTimeFormatter.ISO_LOCAL_DATE))
    }
}
