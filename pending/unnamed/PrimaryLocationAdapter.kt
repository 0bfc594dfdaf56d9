package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PrimaryLocationAdapter : Adapter<PrimaryLocation> {
  val typenameKeys = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryLocation {
    var typename: String? = null

    // The loop continues while the call returns 0. Any other result ends it, leaving typename null
    // if 0 never came back.
    while (true) {
      when (reader.selectName(typenameKeys)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val data = LocationAdapter5.fromJson(reader, customScalarAdapters)
    return PrimaryLocation(typename = typename ?: missingField(reader, "__typename"), data)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryLocation) {
    // The typename is written first, then the location fields, matching the order in which r reads
    // them.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    LocationAdapter5.toJson(writer, customScalarAdapters, value.productLocationAttributes)
  }
}
