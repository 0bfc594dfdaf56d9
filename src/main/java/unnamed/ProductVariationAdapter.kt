/*
 * Reads and writes ItineraryStartPoint2, whose fragment fields share one JSON object with
 * __typename. fromJson reads __typename first, rewinds the reader, then lets
 * MeetingPointVariationAdapter2 read the fragment from the same object. toJson writes the
 * fragment's fields inline after __typename, without nesting.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

public object ProductVariationAdapter : Adapter<ItineraryStartPoint2> {
    val NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItineraryStartPoint2 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object, so go back to its start.
        reader.rewind()
        // This reads the fragment's fields from the start of the same object.
        val startPointAttributes = MeetingPointVariationAdapter2.fromJson(reader, customScalarAdapters)

        // __typename is required, so input without it throws through missingField.
        return ItineraryStartPoint2(
            typename = __typename ?: missingField(reader, "__typename"),
            startPointAttributes = startPointAttributes,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItineraryStartPoint2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // variation and meetingPointName are written at the same level as __typename, which is
        // where fromJson reads them back.
        value.startPointAttributes.run {
            writer.name("variation")
            TypeAdapters.meetingPointVariationAdapter.nullable().toJson(writer, customScalarAdapters, variation)
            writer.name("meetingPointName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, meetingPointName)
        }
    }
}
