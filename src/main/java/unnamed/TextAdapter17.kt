/*
 * Apollo adapter between JSON and TextValue, whose one nullable field is text.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TextAdapter17 : Adapter<TextValue> {
  /**
   * Field names in the order selectName matches them; index 0 is text.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "text",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextValue {
    var text: String? = null

    // Any index other than 0 ends the loop; if text never appears it stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // TextValue is built only after the loop, once every field has been read.
    return TextValue(
      text = text
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TextValue,
  ) {
    // The name must be written before its value; a text that was absent goes out as null.
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
