/*
 * Converts a PrimaryLocation9 to and from Apollo JSON with two nullable string fields. fromJson
 * reads each field by its index in KEYS until selectName returns anything but 0 or 1. A missing
 * field stays null, and a repeated one keeps its last value. toJson always writes city and then
 * country, nulls included.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CityCountryAdapter : Adapter<PrimaryLocation9> {
    private val KEYS = listOf("city", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryLocation9 {
        var city: String? = null
        var country: String? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PrimaryLocation9(city, country)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryLocation9) {
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

        writer.name("country")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
}
