/*
 * Reads TextMessageAttributes from an Apollo JsonReader by collecting its one text field as a
 * String.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

abstract class TextFieldReader : Adapter<TextMessageAttributes> {
    companion object {
        @JvmField
        val TEXT_FIELD_NAMES: List<String> = listOf("text")

        @JvmStatic
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): TextMessageAttributes {
            var textValue: String? = null
            // Loops while selectName matches the sole name, text; if it appears twice the later
            // value wins, and a null result reaches missingField instead of a built object.
            while (reader.selectName(TEXT_FIELD_NAMES) == 0) {
                textValue = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
            return TextMessageAttributes(
                textValue ?: missingField(reader, "text"),
            )
        }
    }
}
