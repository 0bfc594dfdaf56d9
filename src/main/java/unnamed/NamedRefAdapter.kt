/*
 * Reads and writes a DestinationRef as a JSON object with three required string fields. fromJson
 * fills its locals in any key order until selectName matches none of the names, then builds the
 * result; toJson writes the same keys in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NamedRefAdapter : Adapter<DestinationRef> {
  val RESPONSE_NAMES = listOf("canonicalName", "id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestinationRef {
    var canonicalName: String? = null
    var id: String? = null
    var name: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> canonicalName = StringAdapter.fromJson(reader, customScalarAdapters)
        // A null from nextString becomes an empty string, so once the id key has been read it can
        // never trigger missingField.
        1 -> id = reader.nextString() ?: ""
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws, so a DestinationRef is returned only when all three keys were read.
    return DestinationRef(
      canonicalName = canonicalName ?: missingField(reader, "canonicalName"),
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DestinationRef) {
    writer.name("canonicalName")
    StringAdapter.toJson(writer, customScalarAdapters, value.canonicalName)
    writer.name("id")
    writer.value(value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
