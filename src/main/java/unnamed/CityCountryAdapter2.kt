/*
 * Apollo adapter that maps a JSON object with optional city and country strings to
 * ProductLocationFragment and back. fromJson loops on selectName and reads each recognised field
 * through NullableStringAdapter. It stops when selectName returns an index outside RESPONSE_NAMES,
 * and fields never seen stay null. toJson writes both names in fixed order and emits JSON null for
 * null values.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CityCountryAdapter2 : Adapter<ProductLocationFragment> {
    /**
     * selectName returns a position in this list, and fromJson's when branches use those
     * positions. Reordering the list therefore means renumbering the branches.
     */
    val RESPONSE_NAMES = listOf<String>(
        "city",
        "country",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductLocationFragment {
        var city: String? = null
        var country: String? = null

        do {
            val __field = reader.selectName(RESPONSE_NAMES)
            when (__field) {
               0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        } while (true)

        return ProductLocationFragment(
            city = city,
            country = country,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductLocationFragment) {
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("country")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
}
