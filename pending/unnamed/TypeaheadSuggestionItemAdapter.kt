/*
 * Reads and writes the typeahead suggestions object as JSON through its single field, results.
 * fromJson fills results while selectName returns 0 and leaves the loop on any other value, then
 * builds the object, so results stays null if the field never appears. toJson writes the same
 * field back through the same adapter chain, so both directions handle nulls alike.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object TypeaheadSuggestionItemAdapterV2 : Adapter<TypeaheadSuggestionsQuery.TypeaheadSuggestions> {
    val RESPONSE_NAMES: List<String> = listOf("results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypeaheadSuggestionsQuery.TypeaheadSuggestions {
        var results: List<TypeaheadSuggestionsQuery.Results?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain reads outward: each entry is an object and may be null, the list holds
                // them, and the whole list may be null; obj(true) buffers each entry so the entry
                // adapter can rewind within it.
                0 -> results = SearchResultUnionImpl_ResponseAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TypeaheadSuggestionsQuery.TypeaheadSuggestions(
            results
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypeaheadSuggestionsQuery.TypeaheadSuggestions) {
        writer.name("results")
        SearchResultUnionImpl_ResponseAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
    }
}
