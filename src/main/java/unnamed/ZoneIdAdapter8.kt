/*
 * Converts a ProductTimezone3 to and from a JSON object holding a single zoneId string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ZoneIdAdapter8 : Adapter<ProductTimezone3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductTimezone3 {
        var zoneId_ : kotlin.String? = null
        while (true) {
            // Index 0 of RESPONSE_NAMES is zoneId; any other result stops the loop, and a repeated
            // zoneId keeps the last value read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> zoneId_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a zoneId, missingField throws instead of building the object.
        return ProductTimezone3(
            zoneId = zoneId_ ?: missingField(reader, "zoneId")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductTimezone3) {
        writer.name("zoneId")
        StringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
    }

    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("zoneId")
}
