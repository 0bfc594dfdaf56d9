/*
 * Converts a ReadableFormat to and from JSON through Apollo's adapter interface, handling only the
 * nullable readableFormat string. fromJson leaves the field null when it is absent, and toJson
 * always writes the field, null included.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ReadableFormatAdapter4 : Adapter<ReadableFormat> {
  val RESPONSE_NAMES = listOf("readableFormat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadableFormat {
    var readableFormat: String? = null
    // Reading stops at the first name that is not readableFormat, so readableFormat stays null if
    // it does not appear first.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> readableFormat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ReadableFormat(
        readableFormat = readableFormat
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadableFormat) {
    writer.name("readableFormat")
    // A null readableFormat is still written, under its field name, as a JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.readableFormat)
  }
}
