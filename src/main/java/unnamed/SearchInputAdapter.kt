/*
 * Apollo adapter for SearchQuery.Data, whose single search field is read and written through
 * PaginatedResultAdapter wrapped as a nullable object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SearchInputAdapter : Adapter<SearchQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Data {
        var search: SearchResult? = null
        // The loop reads values while the next name matches search and stops at any other name or
        // at the end of the object. search therefore stays null when no search key comes first,
        // and a repeated search key overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            search = PaginatedResultAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as SearchResult?
        }
        return SearchQuery.Data(
            search = search
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchQuery.Data
    ) {
        // The search name is always written, followed by either null or the object.
        writer.name("search")
        PaginatedResultAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.search)
    }
}
