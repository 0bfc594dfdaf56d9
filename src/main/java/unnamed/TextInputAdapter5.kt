/*
 * Converts TextInput to and from JSON with a single nullable text field, read and written through
 * NullableStringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextInputAdapter5 : Adapter<TextInput> {
  val RESPONSE_NAMES: List<String> = listOf(
    "text"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextInput {
    var text: String? = null

    while (true) {
      // Reading stops at the first selectName result other than 0, so text stays null when the
      // field never appears.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    return TextInput(
      text = text
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TextInput,
  ) {
    // The text key is always written, also when the value is null.
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
