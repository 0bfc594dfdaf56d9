/*
 * Reads and writes a location with four nullable strings (display name, city, region, country) as
 * Apollo JSON. fromJson loops on selectName, storing each matched value, until selectName gives an
 * index other than 0 to 3; toJson writes the same four keys in that order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LocationAdapter4 : Adapter<PrimaryLocation7> {
    /**
     * The position of each name is the when branch in fromJson that stores it, so the list and the
     * branches must change together.
     */
    val RESPONSE_NAMES = listOf("displayName", "city", "region", "country")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryLocation7 {
        var displayName: String? = null
        var city: String? = null
        var region: String? = null
        var country: String? = null
        // Keys absent from the JSON leave their field null; a repeated key keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                1 -> {
                    city = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                2 -> {
                    region = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                3 -> {
                    country = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                else -> {
                    return PrimaryLocation7(displayName = displayName, city = city, region = region, country = country)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PrimaryLocation7
    ) {
        // All four keys are written even when null, and no object is begun here, so the caller
        // opens and closes it.
        val location = `value`
        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, location.displayName)
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, location.city)
        writer.name("region")
        NullableStringAdapter.toJson(writer, customScalarAdapters, location.region)
        writer.name("country")
        NullableStringAdapter.toJson(writer, customScalarAdapters, location.country)
    }
}
