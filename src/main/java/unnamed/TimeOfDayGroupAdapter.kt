/*
 * Reads and writes the filters fragment's time-of-day group: fromJson gathers header and values in
 * any order and requires both, while toJson writes header, then values.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The filters fragment's time-of-day group: { header values { value description inputKey } }, both
 * required; each value is read by InputKeyAdapter.
 */
object TimeOfDayGroupAdapter : Adapter<TimeOfDayValues> {
    val RESPONSE_NAMES = listOf("header", "values")

    /**
     * selectName gives the field's index in RESPONSE_NAMES, so 0 is header and 1 is values; the
     * loop ends once it gives no index from that list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeOfDayValues {
        var header: String? = null
        var values: List<InputValueOption>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> values = InputKeyAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // TimeOfDayValues takes the values before the header; the values are copied into a new
        // ArrayList, and either field still null here makes missingField fail the read.
        return TimeOfDayValues(
            ArrayList(values ?: missingField(reader, "values")),
            header ?: missingField(reader, "header"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimeOfDayValues) {
        writer.name("header")
        StringAdapter.toJson(writer, customScalarAdapters, value.header)
        writer.name("values")
        @Suppress("UNCHECKED_CAST")
        InputKeyAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.values as List<InputValueOption>)
    }
}
