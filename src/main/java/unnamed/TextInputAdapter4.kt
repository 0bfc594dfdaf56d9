/*
 * Apollo adapter between TextInput and a JSON object holding a single nullable "text" field. It
 * reads and writes only the field, so the caller must open and close the object around it.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TextInputAdapter4 : Adapter<TextInput> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextInput {
        var text: String? = null
        // selectName returns 0 for "text", so the loop stops at the first other name or the end;
        // if "text" repeats, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return TextInput(text = text)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextInput) {
        // The name is always written, so a null text becomes an explicit JSON null rather than
        // being omitted.
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
