/*
 * Converts the response data that holds country calling codes to and from Apollo JSON, handing the
 * nested object to CountryCodesAdapter wrapped with obj(false).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object CountryCallingCodesAdapter : Adapter<CountryCallingCodesData> {
    val ROOT_KEYS = listOf("countryCallingCodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryCallingCodesData {
        var countryCallingCodes: CountryCallingCodes? = null
        // Index 0 is the only known key, and any other result from selectName ends the loop; if
        // the key never appeared, missingField raises an error instead of returning null.
        loop@ while (true) {
            when (reader.selectName(ROOT_KEYS)) {
                0 -> countryCallingCodes = CountryCodesAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CountryCallingCodesData(
            countryCallingCodes = countryCallingCodes ?: missingField(reader, "countryCallingCodes")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryCallingCodesData) {
        // Writes only the name and the value, so the caller must already have opened the enclosing
        // object.
        writer.name("countryCallingCodes")
        CountryCodesAdapter.obj(false).toJson(writer, customScalarAdapters, value.countryCallingCodes)
    }
}
