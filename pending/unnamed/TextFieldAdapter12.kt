package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TextFieldAdapter12 : Adapter<TextData> {
  private val TEXT_KEYS = listOf("text")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextData) {
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : TextData {
    var text: String? = null

    // Reading stops at the first index other than 0. An absent "text" stays null.
    loop@ while (true) {
      when (reader.selectName(TEXT_KEYS)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return TextData(
        text = text
    )
  }
}
