/*
 * Reads and writes TextData as a single nullable text field, and Apollo's NullableStringAdapter
 * handles the value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextFieldAdapter8 : Adapter<TextData> {
    /**
     * selectName returns the position of the matched name in this list, so 0 means the text field.
     */
    val RESPONSE_NAMES = listOf("text")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextData) {
        // Only the name and the value are written here; no beginObject or endObject is called, so
        // the surrounding object is left to the caller.
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextData {
        var text: String? = null

        // Any selectName result other than 0 ends the loop; if "text" never appears, TextData gets
        // null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TextData(text)
    }
}
