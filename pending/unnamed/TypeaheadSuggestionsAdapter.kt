/*
 * Reads and writes TypeaheadSuggestionsData for Apollo through its single typeaheadSuggestions
 * field, handing the nested object to ResultsAdapter; unlike a nullable field, this one must be
 * present when reading.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object TypeaheadSuggestionsAdapter : Adapter<TypeaheadSuggestionsData> {
    public val RESPONSE_NAMES: List<String> = listOf("typeaheadSuggestions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            TypeaheadSuggestionsData {
        var typeaheadSuggestions: TypeaheadSuggestions? = null

        while (true) {
            val __responseName = reader.selectName(RESPONSE_NAMES)
            when (__responseName) {
                // obj(false) reads the nested object straight from the stream without buffering,
                // and no nullable() wrapper is applied here.
                0 -> typeaheadSuggestions = ResultsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws when the field was never read, so an absent key fails the whole
        // parse instead of yielding a result.
        return TypeaheadSuggestionsData(
            typeaheadSuggestions = typeaheadSuggestions ?:
            missingField(reader, "typeaheadSuggestions")
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypeaheadSuggestionsData
    ) {
        // As in fromJson, only this name and value are emitted, into an object the caller has
        // already opened.
        writer.name("typeaheadSuggestions")
        ResultsAdapter.obj(false).toJson(writer, customScalarAdapters, value.typeaheadSuggestions)
    }
}
