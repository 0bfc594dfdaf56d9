/*
 * Reads and writes TextInput as JSON with one nullable "text" field. fromJson keeps parsing while
 * selectName returns 0 and returns on any other result, so a missing field gives null text.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextAdapter16 : Adapter<TextInput> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextInput {
        var text: String? = null
        while (true) {
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                // If "text" appears more than once, the last value wins.
                text = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                continue
            }

            return TextInput(text)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextInput) {
        // The name is written even when text is null, so the output always has the key.
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
