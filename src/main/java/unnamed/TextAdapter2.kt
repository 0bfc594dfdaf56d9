/*
 * Apollo adapter for TextData, whose one field, text, may be null. fromJson leaves text null when
 * the field is absent or null. toJson always writes the name, even when the value is null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.listOf

public object TextAdapter2 : Adapter<TextData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextData {
    var text: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TextData(
      text = text
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TextData
  ) {
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }

  /**
   * The index of "text" is 0, which is the only branch fromJson matches.
   */
  public val RESPONSE_NAMES: List<String> = listOf("text")
}
