/*
 * Reads and writes a TextData with a single nullable "text" field as Apollo JSON. fromJson reads
 * matching names until selectName reports something other than "text", and toJson writes the field
 * even when its value is null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextAdapter13 : Adapter<TextData> {
    val RESPONSE_NAMES = listOf("text")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextData {
        var text: String? = null
        // Only index 0 stores a value, and any other index ends the loop, so a response with no
        // "text" gives TextData(text = null).
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TextData(text = text)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextData) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
