package unnamed

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader

internal object TextValueAdapter4 : ValueCodec<TextValue4> {
    val responseFields: List<String> = listOf("text")

    override fun write(writer: nda, customScalarAdapters: dl5, value: TextValue4) {
        writer.p("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun read(reader: JsonReader, customScalarAdapters: dl5): TextValue4 {
        var text: String? = null

        while (true) {
            // Index 0 is "text". Any other result ends the loop.
            when (reader.selectName(responseFields)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // "text" is optional. If it is absent or null, the value stays null and nothing is thrown.
        return TextValue4(text)
    }
}
