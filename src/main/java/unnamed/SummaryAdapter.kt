/*
 * Reads and writes TravellerInfo as a JSON object with one field, summary. AgeBandCountsAdapter3
 * handles summary as a nested non-null object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SummaryAdapter : Adapter<TravellerInfo> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("summary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravellerInfo {
        var summary: AgeBandSummary? = null
        // selectName gives 0 for summary, and any other result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> summary = AgeBandCountsAdapter3.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent summary, or one never set, is reported through missingField with the name
        // summary.
        if (summary == null) {
            missingField(reader, RESPONSE_NAMES[0])
        }

        return TravellerInfo(summary)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravellerInfo) {
        writer.name("summary")
        AgeBandCountsAdapter3.obj(false).toJson(writer, customScalarAdapters, value.summary)
    }
}
