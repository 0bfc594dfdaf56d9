/*
 * Apollo adapter that reads and writes a Description2 with a single nullable text field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TextValueAdapter3 : Adapter<Description2> {
  public val RESPONSE_NAMES: List<String> = listOf("text")

  /**
   * Each selectName call matching "text" gives index 0, and that value is read with the nullable
   * string adapter. Any other index ends the loop, so a missing field leaves text null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description2 {
    var text: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Description2(text = text)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Description2,
  ) {
    // The field name is always written, so a null text comes out as "text": null.
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
