package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the destination's URL fields (canonicalName, id) inside the enclosing object;
 * DestinationAdapter calls it after reading __typename.
 */
object UrlDestinationAttributesAdapter : Adapter<TTDUrlDestinationAttributes> {
  val RESPONSE_NAMES = listOf("canonicalName", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TTDUrlDestinationAttributes {
    var canonicalName: String? = null
    var id: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> canonicalName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TTDUrlDestinationAttributes(
      canonicalName = canonicalName ?: missingField(reader, "canonicalName"),
      id = id ?: missingField(reader, "id")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TTDUrlDestinationAttributes) {
    writer.name("canonicalName")
    StringAdapter.toJson(writer, customScalarAdapters, value.canonicalName)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
