/*
 * Converts a GeoPoint to and from JSON through Apollo's DoubleAdapter, with latitude and longitude
 * as its two fields. Neither method opens or closes the object, so the caller must do that around
 * them. fromJson keeps the last value read for each name and needs both fields before it builds
 * the point. toJson always writes latitude first, then longitude.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CoordinatesAdapter2 : Adapter<GeoPoint> {
    @JvmField
    val FIELD_NAMES: List<String> = listOf(
        "latitude",
        "longitude"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoPoint {
        var latitude: Double? = null
        var longitude: Double? = null
        while (true) {
            // selectName gives the position of the name in FIELD_NAMES; any result other than 0 or
            // 1 ends the loop, and that is how reading stops at the end of the object.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    latitude = DoubleAdapter
                        .fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    longitude = DoubleAdapter
                        .fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Reports the missing field and throws
        if (latitude == null) {
            missingField(reader, "latitude")
        }
        if (longitude == null) {
            missingField(reader, "longitude")
        }
        // missingField never returns, so past the two checks both values are smart-cast to
        // non-null Double.
        return GeoPoint(
            latitude,
            longitude
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeoPoint) {
        writer.name("latitude")
        DoubleAdapter
            .toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        DoubleAdapter
            .toJson(writer, customScalarAdapters, value.longitude)
    }
}
