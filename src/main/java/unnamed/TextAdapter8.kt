/*
 * Apollo adapter that maps a JSON object with one optional text field to TextValue and back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TextAdapter8: Adapter<TextValue> {
  private val RESPONSE_NAMES: List<String> = listOf("text")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TextValue {
    var text: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and an absent key both leave text null, so fromJson has no required field to
        // check.
        0 -> text = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return TextValue(
      text = text
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: TextValue) {
    // text is always written, as JSON null when value.text is null.
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
