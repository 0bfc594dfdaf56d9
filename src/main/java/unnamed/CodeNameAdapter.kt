/*
 * Writes and reads Supplier2 as a JSON object with the string keys code and name, and requires
 * both when reading.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CodeNameAdapter : Adapter<Supplier2> {
  private val RESPONSE_NAMES: List<String> = listOf("code", "name")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Supplier2,
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Supplier2 {
    var code: String? = null
    var name: String? = null
    // selectName gives the key's index in RESPONSE_NAMES. Any other key, or the end of the object,
    // stops the loop, so keys after an unknown one go unread.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null from nextString becomes an empty code, so missingField fires for code only when
        // its key never appears.
        0 -> code = reader.nextString() ?: ""
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Supplier2(
      code = code ?: missingField(reader, "code"),
      name = name ?: missingField(reader, "name"),
    )
  }
}
