/*
 * Reads and writes a GraphQL object whose only field is a nullable string named text, through
 * Apollo's JSON reader and writer.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextOnlyAdapter : Adapter<TextValue2> {
    val TEXT_FIELD_NAMES = listOf("text")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextValue2) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextValue2 {
        var text: String? = null
        while (true) {
            // Index 0 means the text field; any other result ends the loop and builds the value,
            // with text still null if the field never appeared.
            when (reader.selectName(TEXT_FIELD_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return TextValue2(text = text)
            }
        }
    }
}
