/*
 * Reads and writes the JSON form of TextValue, whose only field, text, may be null. Unlike an
 * adapter for a required field, a missing text key raises no error and simply leaves text null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TextAdapter6 : Adapter<TextValue> {

  private val names: List<String> = listOf("text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextValue {
    var text: String? = null

    while(true) {
      when (reader.selectName(names)) {
        // NullableStringAdapter also accepts a JSON null here.
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TextValue(
      text = text
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      TextValue) {
    // The text key is always written, as a JSON null when value.text is null.
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
