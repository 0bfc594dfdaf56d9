/*
 * Apollo adapter mapping a JSON object's nullable text field to TextValue4 and back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextAdapter4 : Adapter<Any?> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var text: String? = null
        // A missing or null text field yields TextValue4(null) rather than an error, and if the
        // name repeats, the last value read is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            text = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        return TextValue4(text)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        val textValue = value as TextValue4
        // Writes only the name and value; the caller opens and closes the surrounding object.
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, textValue.text)
    }
}
