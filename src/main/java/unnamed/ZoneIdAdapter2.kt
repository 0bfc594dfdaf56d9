/*
 * Converts a ProductTimezone to and from a JSON object with a single required string field,
 * zoneId.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ZoneIdAdapter2 : Adapter<ProductTimezone> {

  val responseNames: List<String> = listOf("zoneId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductTimezone {
    var zoneId: String? = null

    // Reading continues while selectName matches zoneId (index 0) and stops at the first other
    // result.
    loop@ while (true) {
      when(reader.selectName(responseNames)) {
        0 -> zoneId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If zoneId never appeared, missingField throws instead of building an object with a null id.
    return ProductTimezone(zoneId ?: missingField(reader, "zoneId"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductTimezone) {
    // Only the field name and value are written, so the caller must already have opened the
    // enclosing JSON object.
    writer.name("zoneId")
    StringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
  }
}
