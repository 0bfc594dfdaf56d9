/*
 * Reads and writes the single text field of a TextWrapper, passing the nested object to
 * TitleDescriptionAdapter as nullable and unbuffered.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TextFieldAdapter2 : Adapter<TextWrapper> {
    /**
     * selectName gives 0 for text and a different value once no listed name remains, which ends
     * the loop below.
     */
    val RESPONSE_NAMES = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextWrapper {
        var text: TitleDescription? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // A text that is null or absent stays null in the wrapper.
                    text =
                        TitleDescriptionAdapter.obj(false).nullable()
                            .fromJson(reader, customScalarAdapters) as TitleDescription?
                }
                else -> break
            }
        }

        return TextWrapper(text = text)
    }

    /**
     * Always writes the text key, as JSON null when value.text is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextWrapper) {
        writer.name("text")
        TitleDescriptionAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.text)
    }

}
