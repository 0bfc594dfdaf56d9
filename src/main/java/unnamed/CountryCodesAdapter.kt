/*
 * Reads and writes the countryCallingCodes object. fromJson walks the object's fields by name and
 * keeps only allCountryCallingCodes, reading it as a list of CountryInfo. toJson writes that one
 * field back through the same list adapter, so both directions agree on the shape.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The countryCallingCodes object of CountryCallingCodesAdapter: allCountryCallingCodes, a list of CountryInfo. */
internal object CountryCodesAdapter : Adapter<CountryCallingCodes> {
    val RESPONSE_NAMES = listOf("allCountryCallingCodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryCallingCodes {
        var allCountryCallingCodes: List<CountryInfo>? = null
        loop@ while (true) {
            // Any result other than 0 ends the loop, so reading of this object stops at that
            // point.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> allCountryCallingCodes = CountryInfoAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing field throws through missingField, and a list that is present is copied into a
        // new ArrayList.
        return CountryCallingCodes(
            allCountryCallingCodes = ArrayList<Any?>(allCountryCallingCodes ?: missingField(reader, "allCountryCallingCodes")),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryCallingCodes) {
        writer.name("allCountryCallingCodes")
        // The unchecked cast holds only while every element is a CountryInfo, as fromJson puts
        // there.
        CountryInfoAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.allCountryCallingCodes as List<CountryInfo>)
    }
}
