/*
 * Converts TravelInformation3 to and from Apollo JSON. fromJson reads fields in any order, keying
 * each by its index in FIELD_NAMES, and passes nested objects and lists to their own adapters; it
 * checks the required fields once the names run out. toJson writes all seven fields in a fixed
 * order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import unnamed.TravelInformation3 as TravelInformation

object SearchParamsAdapter : Adapter<TravelInformation> {
    /**
     * Each name's position is the case number fromJson matches on, so reordering this list changes
     * which variable each field fills.
     */
    val FIELD_NAMES =
        listOf(
            "departureDateTime",
            "canUseAnyStartPoint",
            "pickupLocationAvailable",
            "pickupLocationSelected",
            "startPoints",
            "endPoints",
            "stashedStartPointRawText",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TravelInformation {
        var departureDateTime: DepartureDateTime? = null
        var canUseAnyStartPoint: Boolean? = null
        var pickupLocationAvailable: Boolean? = null
        var pickupLocationSelected: Boolean? = null
        var startPoints: ArrayList<StartPoint2>? = null
        var endPoints: ArrayList<BookingEndPoint>? = null
        var stashedStartPointRawText: String? = null
        while (true) {
            // Any result outside 0–6 is taken as the end of the object, and a name seen twice
            // keeps its last value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> departureDateTime = ProductScheduleAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> canUseAnyStartPoint = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> pickupLocationAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> pickupLocationSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each list element's object before its adapter reads it, and
                // the list is copied into an ArrayList to match the local's type.
                4 -> startPoints = ArrayList(StartPointAdapter.obj(true).list().fromJson(reader, customScalarAdapters))
                5 -> endPoints = ArrayList(TypenameObjectAdapter10.obj(true).list().fromJson(reader, customScalarAdapters))
                6 -> stashedStartPointRawText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // departureDateTime, canUseAnyStartPoint, startPoints and endPoints are
                    // required and are checked in that order, so the first one absent is the one
                    // reported; missingField throws, and the other three fields may stay null. For
                    // example, an object with every field but endPoints ends at the endPoints
                    // call.
                    if (departureDateTime == null) {
                        missingField(reader, "departureDateTime")
                    } else if (canUseAnyStartPoint == null) {
                        missingField(reader, "canUseAnyStartPoint")
                    } else {
                        // booleanValue holds the value already checked as non-null above.
                        val booleanValue = canUseAnyStartPoint
                        if (startPoints == null) {
                            missingField(reader, "startPoints")
                        } else if (endPoints != null) {
                            return TravelInformation(
                                departureDateTime,
                                booleanValue,
                                pickupLocationAvailable,
                                pickupLocationSelected,
                                startPoints,
                                endPoints,
                                stashedStartPointRawText,
                            )
                        } else {
                            missingField(reader, "endPoints")
                        }
                    }
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TravelInformation,
    ) {
        // Names are written in FIELD_NAMES order, and nullable fields go through the Nullable
        // adapters, so a null is written as a value rather than left out.
        writer.name("departureDateTime")
        ProductScheduleAdapter.obj(false).toJson(writer, customScalarAdapters, value.departureDateTime)
        writer.name("canUseAnyStartPoint")
        // No separate writer.name call follows for pickupLocationAvailable; that name is passed to
        // setupStream here, and the next line writes its value.
        StaticHelpers.setupStream(value.canUseAnyStartPoint, BooleanAdapter, writer, customScalarAdapters, "pickupLocationAvailable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.pickupLocationAvailable)
        writer.name("pickupLocationSelected")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.pickupLocationSelected)
        writer.name("startPoints")
        StartPointAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.startPoints)
        writer.name("endPoints")
        TypenameObjectAdapter10.obj(true).list().toJson(writer, customScalarAdapters, value.endPoints)
        writer.name("stashedStartPointRawText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stashedStartPointRawText)
    }
}
