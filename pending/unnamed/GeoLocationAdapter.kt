package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the GeoLocationAttributes fragment on GeoLocation (geoId displayName city region
 * country latitude longitude). geoId is required; the other fields may be null or absent.
 */
object GeoLocationAdapter : Adapter<GeoLocationSource> {
    val RESPONSE_NAMES: List<String> = listOf("geoId", "displayName", "city", "region", "country", "latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoLocationSource {
        var geoId: String? = null
        var displayName: String? = null
        var city: String? = null
        var region: String? = null
        var country: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> geoId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                6 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GeoLocationSource(
            geoId = geoId ?: missingField(reader, "geoId"),
            displayName = displayName,
            city = city,
            region = region,
            country = country,
            latitude = latitude,
            longitude = longitude,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeoLocationSource) {
        writer.name("geoId")
        StringAdapter.toJson(writer, customScalarAdapters, value.geoId)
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
}
