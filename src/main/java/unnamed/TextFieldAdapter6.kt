/*
 * Maps an object with one optional text field to and from Title.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TextFieldAdapter6 : Adapter<Title> {
    public val TEXT_PATH: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Title {
        var text: String? = null
        // Reads until the next name is not "text", so a missing field gives Title(null) and a
        // repeated one keeps the last value.
        while (reader.selectName(TEXT_PATH) == 0) {
            text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return Title(text)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Title) {
        writer.name("text")
        // A null text is written as JSON null, not left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
