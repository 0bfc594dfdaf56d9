/*
 * Apollo adapter that writes and reads an InsiderTips as a JSON object with one nullable text
 * field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Parsing utility and mapping for instances of the [InsiderTips] model.
 */
public object StringAdapter : Adapter<InsiderTips> {
  public val RESPONSE_NAMES: List<String> = listOf<String>("text")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsiderTips,
  ) {
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.text)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InsiderTips {
    var text: String? = null

    while (true) {
      // selectName gives the position of the field name in RESPONSE_NAMES; 0 is text, and any
      // other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If no text field was read, text stays null.
    return InsiderTips(text = text)
  }
}
