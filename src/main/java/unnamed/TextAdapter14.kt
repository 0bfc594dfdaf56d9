/*
 * Reads and writes a JSON object whose only field is a nullable text string, mapped to TextValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextAdapter14 : Adapter<TextValue> {
    private val responseFieldNames = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextValue {
        var text: String? = null
        // Keeps reading while the next matched key is text. A repeated key keeps the last value,
        // and an absent one leaves text null.
        while (reader.selectName(responseFieldNames) == 0) {
            text = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        return TextValue(text)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextValue) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
