/*
 * Converts a JSON object to a LocationAttributes and back as an Apollo adapter. fromJson matches
 * each name against fieldNames, reads four optional strings and two optional doubles into locals,
 * then builds the result. toJson writes all six names in fieldNames order, and a null value is
 * written as JSON null. Neither method begins or ends the object, so the caller must do so.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LocationAdapter5 : Adapter<LocationAttributes> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationAttributes {
        var displayName: String? = null
        var city: String? = null
        var region: String? = null
        var country: String? = null
        var latitude: Double? = null
        var longitude: Double? = null

        // Each result of selectName is an index into fieldNames, so the branch numbers must follow
        // that list's order, and any other result ends the loop. Names never seen leave their
        // value null; for example, an object holding only city and latitude yields a result whose
        // other four properties are null.
        loop@while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return LocationAttributes(
            displayName = displayName,
            city = city,
            region = region,
            country = country,
            latitude = latitude,
            longitude = longitude,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationAttributes) {
        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

        writer.name("region")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)

        writer.name("country")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

        writer.name("latitude")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

        writer.name("longitude")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }

    @JvmField
    val fieldNames = listOf("displayName", "city", "region", "country", "latitude", "longitude")
}
