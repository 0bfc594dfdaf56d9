/*
 * Reads and writes a TextObject whose single field is text. The text field is nullable, so a JSON
 * null or an absent text field both yield text = null and never fail. toJson always writes the
 * name, emitting null when text is null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TextObjectAdapter : Adapter<TextObject> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TextObject {
    var text: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {

        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return TextObject(text=text,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TextObject,
  ) {
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }

  /**
   * The position of "text" here is the index 0 matched in fromJson.
   */
  val RESPONSE_NAMES = listOf(
    "text")
}
