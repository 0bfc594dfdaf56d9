/*
 * An Apollo adapter that maps a TextValue to and from JSON holding a single nullable string field,
 * text.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextStringAdapter : Adapter<TextValue> {

    /**
     * fromJson passes this list to selectName, so index 0 stands for the key text.
     */
    val fieldNames: List<String> = listOf("text")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TextValue
    ) {
        // No beginObject or endObject appears here, mirroring fromJson, which also reads fields
        // without opening an object.
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TextValue {
        // If the key is absent, the loop never runs and TextValue is built with null text.
        var text: String? = null
        // Reads the "text" field for as long as the reader selects it
        while (reader.selectName(fieldNames) == 0) {
            text = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        return TextValue(text)
    }
}
