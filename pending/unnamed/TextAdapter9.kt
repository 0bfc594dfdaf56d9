package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TextAdapter9 : Adapter<BriefDescription> {
  public val RESPONSE_NAMES: List<String> = listOf("text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BriefDescription {
    var _text: String? = null
    // Any index other than 0 ends the loop. If "text" never appears, the result is built with null
    // text.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BriefDescription(
      text = _text
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BriefDescription) {
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
