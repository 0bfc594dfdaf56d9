/*
 * Reads and writes a Title as JSON holding a single nullable text field, using Apollo's JsonReader
 * and JsonWriter; opening and closing the surrounding object is left to the caller in both
 * directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextValueAdapter2 : Adapter<Title> {
    val responseNames = listOf("text")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Title {
        var text: String? = null
        loop@ while (true) {
            // selectName gives the index of the next field within responseNames; any result other
            // than 0 ends the loop, so a missing text field yields a Title with null text.
            when (reader.selectName(responseNames)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Title(
            text
        )
    }

    /**
     * Always writes the text field, including when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Title) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
