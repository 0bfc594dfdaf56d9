/*
 * Reads and writes a TextFieldData as a JSON object with a single "text" field, using Apollo's
 * nullable string adapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextFieldAdapter10 : Adapter<TextFieldData> {
  val RESPONSE_NAMES = listOf(
      "text",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextFieldData {
    var text : String? = null
    // Loops until selectName returns anything but 0. If the text field is absent, text stays null
    // instead of failing.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return TextFieldData(
      text = text
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextFieldData) {
    writer.name("text")
    // The name is written even when text is null, so the value goes out as JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
