/*
 * Converts a Supplier5 to and from a JSON object with one string field, code.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CodeAdapter : Adapter<Supplier5> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Supplier5 {
    var code: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null string read here becomes an empty code. So missingField is reached only when the
        // code key never appears in the object.
        0 -> code = reader.nextString() ?: ""
        else -> break
      }
    }
    // The loop ends as soon as selectName returns anything other than 0.
    return Supplier5(
        code = code ?: missingField(reader, "code")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Supplier5) {
    writer.name("code")
    writer.value(value.code)
  }

  val RESPONSE_NAMES = listOf("code")
}
