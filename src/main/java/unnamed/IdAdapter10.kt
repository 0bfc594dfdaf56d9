/*
 * Reads and writes the one-field JSON object {"id": ...} for Id, keeping the value as userId.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdAdapter10 : Adapter<Id> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Id,
  ): Unit {
    writer.name("id")
    writer.value(value.userId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Id {
    var id: String? = null

    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // A null id is turned into an empty string, so missingField is reached only when the key
        // is absent. For example, {"id": null} gives userId "".
        0 -> id = reader.nextString() ?: ""
        else -> break
      }
    }

    return Id(
      userId = id ?: missingField(reader, "id"),
    )
  }
}
