/*
 * Apollo adapter for TextValue, which it reads from and writes as a JSON object with one nullable
 * string field, text.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextValueAdapter : Adapter<TextValue> {
  private val textNames = listOf("text")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): TextValue {
    var _id: String? = null
    while (true) {
      when (reader.selectName(textNames)) {
        0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing text key and an explicit null both end as TextValue(null), and nothing throws
    // here.
    return TextValue(_id)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TextValue
  ) {
    // The key is written even when text is null.
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
