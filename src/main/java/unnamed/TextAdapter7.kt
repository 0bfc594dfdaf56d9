/*
 * Reads and writes a ClipEndPoint as a JSON object holding one nullable text field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter as NullableScalarStringAdapter8
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TextAdapter7 : Adapter<ClipEndPoint> {
  public val RESPONSE_NAMES: List<String> = listOf("text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClipEndPoint {
    var text: String? = null
    while (true) {
      // Reading goes on while the next name is text, so a repeated text key keeps its last value;
      // any other result ends the loop, and text stays null if it never appeared.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          text = NullableScalarStringAdapter8.fromJson(reader, customScalarAdapters) as String?
        }
        else -> break
      }
    }
    return ClipEndPoint(text)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ClipEndPoint): Unit {
    writer.name("text")
    // text is written every time, as JSON null when the value is absent.
    NullableScalarStringAdapter8.toJson(writer, customScalarAdapters, value.text)
  }
}
