/*
 * Defines the GraphQL query for location suggestions for Apollo. It supplies the query text, a
 * fixed operation id and name, the way the input variable is written, and the way the response is
 * read into Data, whose suggestions may be null. rootField gives the compiled selection tree under
 * "data".
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class LocationSuggestionsQuery(val input: LocationSuggestionsInput) : Query<LocationSuggestionsQuery.Data> {

    override fun document(): String = "query locationSuggestions(\$input: LocationSuggestionsInput!) { locationSuggestions(input: \$input) { results { __typename ...GeoLocationAttributes } } }  fragment GeoLocationAttributes on GeoLocation { geoId displayName city region country latitude longitude }"

    override fun id(): String = "6ad9452371a400b935dde44e4860e2874772617d438b5511af75fbc2b9584c4b"

    override fun name(): String = "locationSuggestions"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The input is written under the name "input" as a JSON object, because obj wraps the
        // input adapter so it adds the braces.
        InputTypeAdapters.locationSuggestionsInput.obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<LocationSuggestionsQuery.Data> = LocationSuggestionsQuery_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRootHolder.queryType).selections(LocationSuggestionsSelections.locationSuggestionsSelections).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationSuggestionsQuery) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        // Only searchText feeds the hash, so queries whose inputs differ only in other fields
        // share a hash but stay unequal under equals.
        return input.searchText.hashCode()
    }

    override fun toString(): String = "LocationSuggestionsQuery(input=$input)"

    data class Data(val locationSuggestions: LocationSuggestions?) : Query.Data
}
