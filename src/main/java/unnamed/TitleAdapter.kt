/*
 * Reads and writes the Title2 model as JSON through Apollo's Adapter interface, with text as its
 * only field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TitleAdapter : Adapter<Title2> {
    val ROOT_FIELD_NAMES = listOf("text")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Title2 {
        var text: String? = null
        // The loop stops at the first selectName result other than 0. text stays null if no value
        // was read for it or if its JSON value is null.
        while (true) {
            when (reader.selectName(ROOT_FIELD_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        return Title2(
            text = text,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Title2) {
        // This writes a name and a value only, so the caller must already have begun the enclosing
        // JSON object.
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
