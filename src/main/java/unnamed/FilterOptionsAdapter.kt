/*
 * Reads and writes SearchFilters JSON. fromJson scans the object for __typename, rewinds, and lets
 * SearchFiltersAdapter read the same object again for the remaining fields. toJson writes
 * __typename and then the SearchFiltersAdapter fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FilterOptionsAdapter : Adapter<SearchFilters> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchFilters {

        var typename: String? = null
        while (true) {
            // selectName returns 0 only for __typename. Any other name ends the scan.
            when (reader.selectName(TYPENAME_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding lets SearchFiltersAdapter read the object from its start.
        reader.rewind()
        val searchFiltersAttributes =
            SearchFiltersAdapter.fromJson(reader, customScalarAdapters)
        return SearchFilters(
            __typename = typename ?: missingField(reader, "__typename"),
            searchFiltersAttributes = searchFiltersAttributes
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchFilters
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        SearchFiltersAdapter.toJson(writer, customScalarAdapters, value.searchFiltersAttributes)
    }

    val TYPENAME_KEYS = listOf("__typename")
}
