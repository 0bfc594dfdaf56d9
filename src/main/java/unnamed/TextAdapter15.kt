/*
 * Reads and writes TextValue as a JSON object with a single nullable "text" string. Unknown or
 * absent fields leave text null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TextAdapter15 : Adapter<TextValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextValue {
        var text: String? = null

        loop@ while (true) {
            // Index 0 is "text"; any other result from selectName ends the loop.
            when (reader.selectName(fieldNames)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return TextValue(text = text)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TextValue,
    ) {
        writer.name("text")
        // A null text is written as JSON null, so "text" is always present on output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    /**
     * Declared after the methods, but it is set when the object is first initialized, before
     * either method can run.
     */
    private val fieldNames = listOf("text")
}
