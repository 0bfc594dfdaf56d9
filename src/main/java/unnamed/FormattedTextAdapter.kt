/*
 * Converts a JSON object holding one formatted string to and from ContactAddress. The string is
 * required when reading.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FormattedTextAdapter : Adapter<ContactAddress> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactAddress {
    var formatted: String? = null

    @Suppress("LoopToCallChain")
    while (true) {
      // Reads keys until it meets one other than "formatted" or the end of the object. A repeated
      // key replaces the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the key never appeared, formatted is still null and goes to missingField with the field's
    // name.
    return ContactAddress(
        formatted = formatted ?: missingField(reader, "formatted")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactAddress) {
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }

  private val RESPONSE_NAMES: List<String> = listOf("formatted")
}
