/*
 * Converts MeetingPoint to and from JSON for Apollo: fromJson reads the two fields by their
 * position in RESPONSE_NAMES, and toJson writes them back by name, both as nullable values.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

object MeetingPointAdapter : Adapter<MeetingPoint> {
    /**
     * The list order fixes the indices selectName returns: 0 for meetingPointName and 1 for
     * variation.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "meetingPointName",
        "variation",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MeetingPoint {
        var meetingPointName: String? = null
        var variation: Variation? = null

        while (true) {
            // Any other result from selectName ends the loop, and a field missing from the JSON
            // stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> meetingPointName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> variation = ValueAdapter.VARIATION_ADAPTER.nullable().fromJson(
                    reader,
                    customScalarAdapters,
                )
                else -> break
            }
        }

        // The constructor takes variation first, then the name.
        return MeetingPoint(variation, meetingPointName)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MeetingPoint,
    ) {
        writer.name("meetingPointName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.meetingPointName)
        writer.name("variation")
        ValueAdapter.VARIATION_ADAPTER.nullable().toJson(writer, customScalarAdapters, value.variation)
    }
}
