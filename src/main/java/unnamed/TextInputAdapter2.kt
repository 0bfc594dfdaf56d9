/*
 * Converts TextInput to and from a JSON object whose only field is a nullable "text" string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextInputAdapter2 : Adapter<TextInput> {

    val textFields = listOf("text")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextInput) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextInput {
        var text: String? = null
        // selectName gives 0 only for "text", so the loop stops at any other name. text stays null
        // when the field is absent, and if it repeats, the last value wins.
        while (reader.selectName(textFields) == 0) {
            text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return TextInput(text)
    }
}
