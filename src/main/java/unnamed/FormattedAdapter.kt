/*
 * Reads and writes an object with one required string field, formatted, as a FormattedValue, even
 * though the adapter's declared type is Any?.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FormattedAdapter: Adapter<Any?> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
    var formatted: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }

    // An absent formatted key goes to missingField, which throws instead of returning a value with
    // null.
    return FormattedValue(
      formatted = formatted ?: missingField(reader, "formatted")
    )
  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
    // This cast makes any value that is not a FormattedValue fail before anything is written.
    value as FormattedValue
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }

  @JvmField
  val RESPONSE_NAMES = listOf("formatted")
}
