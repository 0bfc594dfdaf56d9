/*
 * Reads and writes a DisclaimerText whose one text field may be null or absent. Unlike adapters
 * with required fields, fromJson never calls missingField, so an absent text yields null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TextAdapter12 : Adapter<DisclaimerText> {
  public val RESPONSE_NAMES = listOf("text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisclaimerText {
    var text: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts an explicit JSON null as well as a string.
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DisclaimerText(
        text = text
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DisclaimerText,
  ) {
    // Always writes the key, so a null text is written as an explicit JSON null instead of being
    // left out.
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
