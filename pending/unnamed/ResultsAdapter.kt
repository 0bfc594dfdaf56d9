/*
 * Converts a response object holding one optional results list to and from JSON.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ResultsAdapter : Adapter<ResultsData> {
    val NAMES = listOf("results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResultsData {
        var results: List<ExploreResult?>? = null

        // Reads names until selectName returns anything other than 0. A results field that never
        // appears stays null instead of failing.
        while (true) {
            when (reader.selectName(NAMES)) {
                // Both the list and each of its elements may be null, and each element is read by
                // SearchResultUnionAdapter.
                0 -> results = SearchResultUnionAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ResultsData(
            results = results
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ResultsData,
    ) {
        writer.name("results")
        SearchResultUnionAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.results)
    }
}
