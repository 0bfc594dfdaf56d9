/*
 * Reads and writes a Caption whose only field is a nullable text string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TextAdapter11 : Adapter<Caption> {
    val FIELD_NAMES = listOf("text")

    /**
     * Nothing here is required: a missing or null text key yields Caption(null), and the loop ends
     * on the first result that is not 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Caption {
        var text: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Caption(text)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Caption,
    ) {
        // Always emits the text key, writing a JSON null when the value is absent.
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
