/*
 * Reads and writes a ProductTimezone10 as the single JSON field zoneId.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ZoneIdAdapter7 : Adapter<ProductTimezone10> {
  val zoneIdList = listOf("zoneId")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductTimezone10
  ) {
    // There is no beginObject or endObject here, so the caller must open and close the object.
    writer.name("zoneId")
    StringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductTimezone10 {
    var zoneId: String? = null
    while (true) {
      // Loops while the next name is zoneId; any other result ends the loop.
      when (reader.selectName(zoneIdList)) {
        0 -> zoneId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If zoneId was never read, missingField throws instead of building the object.
    return ProductTimezone10(
        zoneId = zoneId ?: missingField(reader, "zoneId")
    )
  }
}
