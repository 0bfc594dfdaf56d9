/*
 * Reads and writes a TextImpl2 as a JSON object with a single optional text field, using the
 * nullable string adapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextAdapter : Adapter<TextImpl2> {
  val RESPONSE_NAMES = listOf("text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextImpl2 {
    var text: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no missing-field check here: text stays null when the key is absent or holds null,
    // and toJson then writes an explicit null.
    return TextImpl2(
      text = text
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextImpl2) {
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
