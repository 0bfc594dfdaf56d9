package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The country calling codes query that the country-code picker's source runs (TaggedDelegate kind 15): its
 * data is CountryCallingCodesData (CountryCallingCodesAdapter: countryCallingCodes, CountryCodesAdapter:
 * allCountryCallingCodes, CountryInfoAdapter: countryCallingCode, countryName, regionCode), so the document
 * selects those fields.
 */
class CountryCallingCodesQuery : com.apollographql.apollo.api.Query<CountryCallingCodesData> {
    companion object {
        // chosen: not shown in the code (the operation's name, id and document text; the fields are the adapters')
        const val OPERATION_ID: String = "countryCallingCodes"

        const val OPERATION_DOCUMENT: String =
            "query countryCallingCodes { countryCallingCodes { allCountryCallingCodes { countryCallingCode countryName regionCode } } }"

        const val OPERATION_NAME: String = "countryCallingCodes"
    }

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    /** The document declares no variables. */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun adapter() = CountryCallingCodesAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QueryTypeHolder.queryType).build()

    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()
}
