/*
 * Reads and writes a search result object: fromJson accepts keys in any order and stores each by
 * its index in responseKeys, while toJson writes all five keys in fixed order. totalResults and
 * roundedTotalResults are required; metaData, results and filters may be absent or null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PaginatedResultAdapter : Adapter<SearchResult> {

    /**
     * Positions here are the indexes the when in fromJson matches, so reordering the list remaps
     * fields.
     */
    val responseKeys = listOf("totalResults", "roundedTotalResults", "metaData", "results", "filters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchResult {
        var totalResults: Int? = null
        var roundedTotalResults: String? = null
        var metaData: MetaData? = null
        var results: List<UsedSourceItem>? = null
        var filters: SearchFilters? = null
        loop@ while (true) {
            // A repeated key overwrites the earlier value; the loop ends at the first result
            // outside 0 to 4.
            when (reader.selectName(responseKeys)) {
                0 -> totalResults = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> roundedTotalResults = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> metaData = PipelineConfigAdapter.instance.obj(false).nullable().fromJson(reader, customScalarAdapters)
                3 -> results = UsedSourceItemAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the filters object so its adapter can rewind inside it.
                4 -> filters =
                    FilterOptionsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (totalResults == null) {
            missingField(reader, "totalResults")
            throw NullPointerException()
        }
        // For {"totalResults": 12} the loop completes but this check fails; both required keys, in
        // either order, pass.
        if (roundedTotalResults == null) {
            missingField(reader, "roundedTotalResults")
            throw NullPointerException()
        }
        return SearchResult(totalResults, roundedTotalResults, metaData, results, filters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchResult) {
        writer.name("totalResults")
        // The helper receives the totalResults value and the next key, and the following line
        // writes only the roundedTotalResults value, so these two calls stay paired.
        MiscUtils.writeIntAndName(value.totalResults, IntAdapter, writer, customScalarAdapters, "roundedTotalResults")
        StringAdapter.toJson(writer, customScalarAdapters, value.roundedTotalResults)
        writer.name("metaData")
        // The nullable wrappers write null for absent values, so all five keys always appear.
        PipelineConfigAdapter.instance.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.metaData)
        writer.name("results")
        UsedSourceItemAdapter.obj(false).list().nullable()
            .toJson(writer, customScalarAdapters, value.results)
        writer.name("filters")
        FilterOptionsAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.filters)
    }
}
