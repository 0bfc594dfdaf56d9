/*
 * Reads and writes the zone-ID variant of a product timezone as a JSON object holding a single
 * zoneId string, through Apollo's adapter interface.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ZoneIdAdapter : Adapter<ProductTimezone.AsProductTimezone7> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductTimezone.AsProductTimezone7 {
        var zoneId: String? = null
        // selectName returns 0 only for zoneId, and any other result ends the loop; if zoneId
        // appears twice, the later value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            zoneId = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // If no zoneId was read, missingField is called with the reader instead of building the
        // object.
        return ProductTimezone.AsProductTimezone7(zoneId = zoneId ?: missingField(reader, "zoneId"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductTimezone.AsProductTimezone7) {
        writer.name("zoneId")
        StringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
    }

    val RESPONSE_NAMES = listOf("zoneId")
}
