package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Shared steps of the input and response adapters' toJson: write one field's value, then the name of the
 * field that follows, so the caller writes only that next value. The String arguments after a value
 * ("value", "customScalarAdapters") name the checked parameter and are not written.
 */
object WriterHelpers {

    /** Writes [value] as a string, then [nextName]. */
    @JvmStatic
    fun writeNamedString(checked: String, paramName: String, writer: JsonWriter, value: String, nextName: String) {
        writer.value(value)
        writer.name(nextName)
    }

    @JvmStatic
    fun writeValueAndName(checked: String, paramName: String, writer: JsonWriter, value: String, nextName: String) =
        writeNamedString(checked, paramName, writer, value, nextName)

    @JvmStatic
    fun writeStringThenName(checked: String, paramName: String, writer: JsonWriter, value: String, nextName: String) =
        writeNamedString(checked, paramName, writer, value, nextName)

    @JvmStatic
    fun writeStringAndName(checked: String, paramName: String, writer: JsonWriter, value: String, nextName: String) =
        writeNamedString(checked, paramName, writer, value, nextName)

    @JvmStatic
    fun writeValueThenName(checked: String, paramName: String, writer: JsonWriter, value: String, nextName: String) =
        writeNamedString(checked, paramName, writer, value, nextName)

    /** Writes [value] through its [adapter], then [nextName]. */
    @JvmStatic
    fun <T> writeValueThenName(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) {
        adapter.toJson(writer, customScalarAdapters, value)
        writer.name(nextName)
    }

    @JvmStatic
    fun <T> writeValueAndName(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) =
        writeValueThenName(value, adapter, writer, customScalarAdapters, nextName)

    @JvmStatic
    fun writeIntAndName(value: Int, adapter: Adapter<Int>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) =
        writeValueThenName(value, adapter, writer, customScalarAdapters, nextName)

    /** The date's text in [formatter]'s form (the inputs send ISO yyyy-MM-dd). */
    @JvmStatic
    fun formatDate(customScalarAdapters: CustomScalarAdapters, adaptersName: String, date: LocalDate, paramName: String, formatter: DateTimeFormatter): String =
        formatter.format(date)
}
