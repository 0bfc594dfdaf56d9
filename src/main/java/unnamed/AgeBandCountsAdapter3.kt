/*
 * Reads and writes an age band summary as a JSON object holding a single ageBandCounts list, each
 * element handled through TypenameObjectAdapter4.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.AgeBandCount3 as AgeBandCount

object AgeBandCountsAdapter3 : Adapter<AgeBandSummary> {
    val RESPONSE_NAMES =
        listOf("ageBandCounts")

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): AgeBandSummary {
        var ageBandCounts: List<AgeBandCount>? = null
        // Any selectName result other than 0 ends the loop, so a repeated ageBandCounts key keeps
        // only the last list read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ageBandCounts =
                        TypenameObjectAdapter4.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent key is reported through missingField, and the throw after it ensures the
        // method never returns without a list.
        if (ageBandCounts == null) {
            missingField(reader, "ageBandCounts")
            throw NullPointerException()
        }
        // The list is copied into a new ArrayList before the summary is built.
        return AgeBandSummary(ArrayList(ageBandCounts))
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AgeBandSummary
    ) {
        writer.name("ageBandCounts")
        TypenameObjectAdapter4.obj(true).list().toJson(writer, customScalarAdapters, value.ageBandCounts)
    }
}
