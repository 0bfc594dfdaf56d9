/*
 * Reads and writes ProductTimezone8 as a JSON object whose only field, zoneId, is a required
 * string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

object ZoneIdAdapter6 : Adapter<ProductTimezone8> {
    val FIELD_NAMES =
        listOf(
            "zoneId",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ProductTimezone8 {
        var zoneId: String? = null
        while (true) {
            // Any result other than 0 ends the read, and a repeated zoneId keeps its last value.
            if (reader.selectName(FIELD_NAMES) == 0) {
                zoneId = StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                if (zoneId != null) {
                    return ProductTimezone8(
                        zoneId,
                    )
                }
                // missingField throws, so the loop does not go on when the object lacks zoneId;
                // for example, {} fails here while {"zoneId": "UTC"} returns.
                missingField(reader, "zoneId")
            }
        }
    }

    /**
     * No beginObject or endObject is called here; only the name and its string value are written.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductTimezone8,
    ) {
        writer.name("zoneId")
        StringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
    }
}
