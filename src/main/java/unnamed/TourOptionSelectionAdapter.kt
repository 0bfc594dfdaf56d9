/*
 * Converts TimedAmendmentOptionAttributes to and from its GraphQL JSON object. It reads three
 * named fields in any order, and only selected is required. Start times are a nullable list read
 * through TimeSlotAdapter, and tourOption is a nullable object read through TypenameValueAdapter5.
 * All three fields are always written in a fixed order, with JSON null for absent values.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object TourOptionSelectionAdapter : Adapter<TimedAmendmentOptionAttributes> {
    /**
     * The index of each name here is the branch number matched in fromJson.
     */
    private val fieldNames = listOf("selected", "startTimes", "tourOption")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimedAmendmentOptionAttributes {
        var selected: Boolean? = null
        var startTimes: List<StartTime?>? = null
        var tourOption: TourOption4? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // BooleanAdapter is not nullable, so an explicit null for selected fails here
                // rather than at missingField.
                0 -> selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The list's element type, StartTime?, allows null entries.
                1 -> startTimes = TimeSlotAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> tourOption = TypenameValueAdapter5.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only selected is checked: input lacking "selected" throws through missingField, while
        // lacking startTimes or tourOption just leaves them null.
        return TimedAmendmentOptionAttributes(
            selected = selected ?: missingField(reader, "selected"),
            startTimes = startTimes,
            tourOption = tourOption,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TimedAmendmentOptionAttributes,
    ) {
        writer.name("selected")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)

        writer.name("startTimes")
        // The outer nullable() lets the whole list be null, and the inner nullable() lets each
        // entry be null, matching how it is read.
        TimeSlotAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.startTimes)

        writer.name("tourOption")
        TypenameValueAdapter5.obj(true).nullable().toJson(writer, customScalarAdapters, value.tourOption)
    }
}
