/*
 * Converts an object with a single nullable text field to and from JSON, so a null text is written
 * and read without error.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TextValueAdapter4 : Adapter<TextValue4> {
    val responseFields: List<String> = listOf("text")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextValue4) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextValue4 {
        var text: String? = null

        // Fields are read until selectName returns anything other than 0; a missing text field
        // simply stays null.
        while (true) {
            when (reader.selectName(responseFields)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent text and an explicit null both produce TextValue4(null).
        return TextValue4(text)
    }
}
