/*
 * Reads and writes ProductTimezone as a JSON object with a single required string zoneId, using
 * Apollo's StringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ZoneIdAdapter5 : Adapter<ProductTimezone> {
  private val zoneIdName = listOf("zoneId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductTimezone {
    var zoneId: String? = null
    while (true) {
      // Index 0 is the only match; any other result from selectName ends the loop.
      when (reader.selectName(zoneIdName)) {
        0 -> zoneId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws when zoneId never appeared, so its absence is an error rather than a
    // null value.
    return ProductTimezone(
      zoneId = zoneId ?: missingField(reader, "zoneId")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductTimezone) {
    writer.name("zoneId")
    StringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
  }
}
