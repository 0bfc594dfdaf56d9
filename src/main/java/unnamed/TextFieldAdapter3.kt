/*
 * TextFieldAdapter3 converts between TextData and a JSON object whose only field is "text", in
 * both directions, as an apollo3 Adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextFieldAdapter3 : Adapter<Any?> {
    @JvmField
    val TEXT_FIELD_NAMES = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var text: String? = null
        // selectName returns 0 only for "text", the index of that key in TEXT_FIELD_NAMES. The
        // loop stops on any other result, and if the key appears again, the later value overwrites
        // the earlier one.
        while (reader.selectName(TEXT_FIELD_NAMES) == 0) {
            text = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        // If the "text" key is missing, text stays null and the result is TextData(null).
        return TextData(text)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // Only the name and value are written here, so the braces come from the caller. A null
        // text is written as JSON null.
        val value = value as TextData
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
