/*
 * Converts TravellerInfo3 to and from JSON. "summary" is a single object handled by
 * AgeBandCountsAdapter4.obj(false). "travellers" is a list of objects handled by
 * TypenameWrapperAdapter10.obj(true). fromJson reads keys until selectName returns an index
 * outside 0..1, then requires both fields before building the result.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SummaryTravellersAdapter2 : Adapter<TravellerInfo3> {
    /**
     * Positions 0 and 1 select the summary and travellers branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("summary", "travellers")
    override fun toJson( writer: JsonWriter,  customScalarAdapters: CustomScalarAdapters, value: TravellerInfo3) {
        writer.name("summary");
        AgeBandCountsAdapter4.obj(false).toJson(writer, customScalarAdapters, value.summary)
        writer.name("travellers");
        // Uses the same adapter chain as fromJson, so output reads back unchanged.
        TypenameWrapperAdapter10.obj(true).list().toJson(writer, customScalarAdapters, value.travellers)
    }

    override fun fromJson( reader: JsonReader,  customScalarAdapters: CustomScalarAdapters): TravellerInfo3 {
        var summary: Summary? = null
        var travellers: List<*>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> summary = AgeBandCountsAdapter4.obj(false).fromJson(reader, customScalarAdapters) as Summary
                1 -> travellers = TypenameWrapperAdapter10.obj(true).list().fromJson(reader, customScalarAdapters) as List<*>
                else -> {
                    // summary is checked first, so an object missing both keys reports "summary".
                    if (summary == null) {
                        missingField(reader, "summary");
                        throw NullPointerException()
                    }
                    // An empty travellers array still passes, because only an absent key leaves
                    // travellers null.
                    if (travellers == null) {
                        missingField(reader, "travellers");
                        throw NullPointerException()
                    }
                    return TravellerInfo3(summary, travellers as ArrayList<TravellerFragment>)
                }
            }
        }
    }
}
