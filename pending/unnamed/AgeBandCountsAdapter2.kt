/*
 * Reads and writes AgeBandCountsData as JSON for Apollo, handling its one field, ageBandCounts, as
 * a list whose elements go through IntAdapter2 wrapped by obj(true). Reading and writing both use
 * the same adapter chain, so the two directions stay symmetric.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object AgeBandCountsAdapter2 : Adapter<AgeBandCountsData> {
    val RESPONSE_KEYS = listOf("ageBandCounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgeBandCountsData {
        var ageBandCounts: List<*>? = null
        // The loop keeps reading while selectName returns index 0, the only key, and stops on any
        // other result.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            ageBandCounts = IntAdapter2.obj(true).list()
                .fromJson(reader, customScalarAdapters)
        }
        // If no ageBandCounts value was read, missingField is called with the reader and the field
        // name.
        return AgeBandCountsData(
            ageBandCounts = ageBandCounts ?: missingField(reader, "ageBandCounts")
        )
    }

    /**
     * Only the field name and value are written; the caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgeBandCountsData) {
        writer.name("ageBandCounts")
        IntAdapter2.obj(true).list()
            .toJson(writer, customScalarAdapters, value.ageBandCounts)
    }
}
