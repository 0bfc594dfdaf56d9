/*
 * Converts a JSON object holding an optional text string to and from TextBlock.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TextAdapter18 : Adapter<TextBlock> {
    private val RESPONSE_NAMES = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextBlock {
        var text: String? = null

        while (true) {
            // Stops at the first key other than "text" or at the end of the object. Absent or null
            // text gives TextBlock(null) and never a missing-field error.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TextBlock(text)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextBlock) {
        // The key is always written, and a null text becomes a JSON null.
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
