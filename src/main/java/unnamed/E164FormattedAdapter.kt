/*
 * Apollo adapter that reads and writes an object with one nullable e164Formatted string field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST", "CONFLICTING_OVERLOADS")
object E164FormattedAdapter : Adapter<E164Formatted> {

  val RESPONSE_NAMES: List<String> = listOf("e164Formatted")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): E164Formatted {
    var formatted: String? = null
    // selectName returns 0 for the e164Formatted name and any other return ends the loop, so when
    // the field never appears formatted stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> formatted = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    return E164Formatted(
      formatted = formatted
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: E164Formatted) {
    writer.name("e164Formatted")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }
}
