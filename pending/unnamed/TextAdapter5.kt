package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TextAdapter5 : Adapter<TextData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextData {
        var text: TitleDescription? = null
        // Repeated "text" keys keep the last value. Any other name ends the read, and an absent
        // key leaves text null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            text = TitleDescriptionAdapter.obj(false).nullable()
                .fromJson(reader, customScalarAdapters) as TitleDescription?
        }
        return TextData(text)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TextData
    ) {
        // Written even when text is null.
        writer.name("text")
        TitleDescriptionAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.text)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("text")
}
