package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapters
import unnamed.TravelInformation3 as TravelInformation

object SearchParamsAdapter : Adapter<TravelInformation> {
    /**
     * Each selectName index maps to its position in this list. Reordering the list changes which
     * branch in fromJson reads which field.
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
        var startPoints: List<*>? = null
        var endPoints: List<*>? = null
        var stashedStartPointRawText: String? = null
        // The loop ends only at the return. Fields may arrive in any order, and a repeated field
        // keeps its last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> departureDateTime = Adapters.c(ProductScheduleAdapter, false).fromJson(reader, customScalarAdapters)
                1 -> canUseAnyStartPoint = Adapters.d.fromJson(reader, customScalarAdapters)
                2 -> pickupLocationAvailable = Adapters.i.fromJson(reader, customScalarAdapters)
                3 -> pickupLocationSelected = Adapters.i.fromJson(reader, customScalarAdapters)
                4 -> startPoints = Adapters.a<StartPoint>(Adapters.c(StartPointAdapter, true)).fromJson(reader, customScalarAdapters)
                5 -> endPoints = Adapters.a<TypenameObject10>(Adapters.c(TypenameObjectAdapter10, true)).fromJson(reader, customScalarAdapters)
                6 -> stashedStartPointRawText = Adapters.f.fromJson(reader, customScalarAdapters)
                else -> {
                    if (departureDateTime == null) {
                        missingField(reader, "departureDateTime")
                    } else if (canUseAnyStartPoint == null) {
                        missingField(reader, "canUseAnyStartPoint")
                    } else {
                        // pickupLocationAvailable, pickupLocationSelected and
                        // stashedStartPointRawText may stay null. The other four are required.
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
        // Fields are written in the same order as FIELD_NAMES.
        writer.name("departureDateTime")
        Adapters.c(ProductScheduleAdapter, false).toJson(writer, customScalarAdapters, value.departureDate)
        writer.name("canUseAnyStartPoint")
        // setupStream writes canUseAnyStartPoint and is handed the next field name.
        StaticHelpers.setupStream(value.canUseAnyStartPoint, Adapters.d, writer, customScalarAdapters, "pickupLocationAvailable")
        // No writer.name call precedes this value. Its name is the one handed to setupStream on
        // the line above.
        Adapters.i.toJson(writer, customScalarAdapters, value.pickupLocationAvailable)
        writer.name("pickupLocationSelected")
        Adapters.i.toJson(writer, customScalarAdapters, value.pickupLocationSelected)
        writer.name("startPoints")
        Adapters.a<StartPoint>(Adapters.c(StartPointAdapter, true)).toJson(writer, customScalarAdapters, value.startPoints)
        writer.name("endPoints")
        Adapters.a<TypenameObject10>(Adapters.c(TypenameObjectAdapter10, true)).toJson(writer, customScalarAdapters, value.endPoints)
        writer.name("stashedStartPointRawText")
        Adapters.f.toJson(writer, customScalarAdapters, value.stashedStartPointRawText)
    }
}
