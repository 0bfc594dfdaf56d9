/*
 * Reads and writes one start time of a timed amendment option as a StartTime: the __typename plus
 * the StartTimeAmendmentAttributes fields, which sit in the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * One of a timed amendment option's startTimes: __typename, then the StartTimeAmendmentAttributes
 * fragment (TimeSlotAdapter2) read from the same object.
 */
object TimeSlotAdapter : Adapter<StartTime> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTime {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Only __typename is picked out above; rewind returns the reader to the object's start so
        // TimeSlotAdapter2 can read its fields from it as well.
        reader.rewind()
        val attributes = TimeSlotAdapter2.fromJson(reader, customScalarAdapters)
        // A missing __typename fails the read only after the fragment has been read.
        return StartTime(typename ?: missingField(reader, "__typename"), attributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartTime) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TimeSlotAdapter2.toJson(writer, customScalarAdapters, value.startTimeAmendmentAttributes)
    }
}
