/*
 * Apollo adapter for a wrapper around an optional title-and-description object stored under the
 * key text. fromJson keeps reading while selectName returns 0 and keeps the last value read.
 * toJson always writes the text key, including when the value is null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TextAdapter5 : Adapter<TextWrapper> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextWrapper {
        var text: TitleDescription? = null
        // Any other key index ends reading, and the wrapper is built with text left null if that
        // key never appeared.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            text = TitleDescriptionAdapter.obj(false).nullable()
                .fromJson(reader, customScalarAdapters) as TitleDescription?
        }
        return TextWrapper(text)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TextWrapper
    ) {
        writer.name("text")
        TitleDescriptionAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.text)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("text")
}
