/*
 * Converts a StartPoint to and from JSON through the Apollo adapter interface, handling two
 * nullable fields, meetingPointName and variation. fromJson matches each key against
 * RESPONSE_NAMES and decodes the value with the adapter for that field, while toJson always writes
 * both keys.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

internal object MeetingPointVariationAdapter : Adapter<StartPoint> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartPoint {
        var _variables_meetingPointName: String? = null
        var _variables_variation: MeetingPointVariation? = null
        while (true) {
            // selectName gives the key's position in RESPONSE_NAMES; any result other than 0 or 1
            // leaves the loop, and a field that never appeared stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _variables_meetingPointName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _variables_variation = EnumAdapters.meetingPointVariation.nullable().fromJson(reader, customScalarAdapters) as MeetingPointVariation?
                else -> break
            }
        }
        // The constructor takes the variation first and the name second, the reverse of the JSON
        // key order.
        return StartPoint(_variables_variation, _variables_meetingPointName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartPoint) {
        // Both keys are written even when their values are null, so the output always has two
        // entries.
        writer.name("meetingPointName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.meetingPointName)
        writer.name("variation")
        EnumAdapters.meetingPointVariation.nullable().toJson(writer, customScalarAdapters, value.variation)
    }

    /**
     * The order must match the branch numbers in fromJson: index 0 is meetingPointName and index 1
     * is variation.
     */
    val RESPONSE_NAMES: List<String> = listOf("meetingPointName", "variation")
}
