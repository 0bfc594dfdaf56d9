/*
 * An Apollo adapter that reads and writes LocationCoordinate3 as a JSON object with latitude and
 * longitude. fromJson loops until selectName returns an index other than 0 or 1, keeps the last
 * value seen for each field, and then requires both. toJson writes latitude and then longitude
 * through the nullable double adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object CoordinatesAdapter3 : Adapter<LocationCoordinate3> {
    val RESPONSE_NAMES = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationCoordinate3 {
        var latitude: Double? = null
        var longitude: Double? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A key that is absent, or present with a JSON null, leaves its variable null, so
        // missingField reports that field by name when the coordinate is built.
        return LocationCoordinate3(
            latitude = latitude ?: run {
                missingField(reader, "latitude")
                throw NullPointerException()
            },
            longitude = longitude ?: run {
                missingField(reader, "longitude")
                throw NullPointerException()
            }
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LocationCoordinate3
    ) {
        writer.name("latitude")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

        writer.name("longitude")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
