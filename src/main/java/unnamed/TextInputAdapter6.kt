/*
 * Converts TextResponse to and from JSON for Apollo. Its one nullable field is written and read
 * under the key text. Null values go through NullableStringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TextInputAdapter6 : Adapter<TextResponse> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "text"
    )
    override public fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TextResponse,
    ) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            TextResponse {
        var text: String? = null
        // Any result of selectName other than 0 ends the loop. text stays null if the key never
        // appears.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TextResponse(
                text = text
                )
    }
}
