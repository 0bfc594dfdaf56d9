package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextFieldAdapter8 : Adapter<Text> {
    val RESPONSE_NAMES = listOf("text")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Text) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Text {
        var text: String? = null

        // Any selectName result other than 0 ends the loop; if "text" never appears, Text gets
        // null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Text(text)
    }
}
