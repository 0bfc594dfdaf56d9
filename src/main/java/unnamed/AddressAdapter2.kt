/*
 * Reads and writes an address object in Apollo JSON. It has five fields: a nullable list of street
 * strings and four nullable strings. fromJson matches each incoming name by its index in
 * ADDRESS_FIELDS. It builds AddressAttributes once selectName gives an index that no branch
 * handles. toJson writes the same five names in the same order. A field missing from the input
 * stays null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object AddressAdapter : Adapter<AddressAttributes> {
    /**
     * Order matters: selectName returns an index into this list, and fromJson maps 0 through 4 to
     * streets, city, state, country and postalCode.
     */
    val ADDRESS_FIELDS = listOf("streets", "city", "state", "country", "postalCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressAttributes {
        var streets: List<String>? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var postalCode: String? = null

        // The only way out of this loop is the else branch, which returns the fields read so far.
        while (true) {
            when (reader.selectName(ADDRESS_FIELDS)) {
                // Because the list adapter is made nullable, a JSON null gives a null list, while
                // each element must still be a non-null string.
                0 -> streets = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return AddressAttributes(streets, city, state, country, postalCode)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddressAttributes
    ) {
        // Every name is written, so null fields appear as JSON null rather than being left out.
        writer.name("streets")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.streets)
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("state")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
        writer.name("country")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
        writer.name("postalCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
    }
}
