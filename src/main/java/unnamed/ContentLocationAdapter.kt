/*
 * Reads and writes a VoucherRedemptionLocation3 as a GraphQL JSON object through Apollo's Adapter
 * interface. fromJson matches field names against RESPONSE_NAMES, and toJson writes the same four
 * names in the same order. All four fields are nullable, so a missing field ends up null rather
 * than failing the read.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ContentLocationAdapter : Adapter<VoucherRedemptionLocation3> {
    /**
     * The order matters: selectName returns an index into this list, and the when in fromJson maps
     * each index to a field.
     */
    val RESPONSE_NAMES = listOf("displayName", "latitude", "longitude", "readableFormat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoucherRedemptionLocation3 {
        var displayName: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var readableFormat: String? = null

        // Any result other than 0 to 3 ends the loop, so the fields may arrive in any order.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A name that appears twice keeps its last value.
                0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> readableFormat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return VoucherRedemptionLocation3(
            displayName = displayName,
            latitude = latitude,
            longitude = longitude,
            readableFormat = readableFormat
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VoucherRedemptionLocation3
    ) {
        // No beginObject or endObject is written here, so the caller opens and closes the
        // surrounding object.
        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("latitude")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("readableFormat")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.readableFormat)
    }
}
