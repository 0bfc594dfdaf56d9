/*
 * Converts TextValue to and from JSON with Apollo's Adapter API, covering one nullable text field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TextAdapter10 : Adapter<TextValue> {
  private val fieldNames = listOf("text")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TextValue,
  ) {
    // The name is written even when text is null, so output is {"text": null} rather than an empty
    // object.
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextValue {
    var text: String? = null
    // The loop runs while the next name is "text", the only index 0, and stops at any other name
    // or at the end. A missing field leaves text null.
    while (reader.selectName(fieldNames) == 0) {
      text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    }

    return TextValue(text = text)
  }
}
