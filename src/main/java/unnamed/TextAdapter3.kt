/*
 * An Apollo JSON adapter that reads and writes TextData as an object with one nullable "text"
 * field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TextAdapter3 : Adapter<TextData> {
    private val FIELD_NAMES = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextData {
        var text: String? = null

        while (true) {
            // selectName gives 0 for "text", and any other result ends the loop. If "text" never
            // appears, text stays null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TextData(
            text = text
        )
    }

    /**
     * Only the field name and value are written here; no beginObject or endObject call is made in
     * this method.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextData) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
