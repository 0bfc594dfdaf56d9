package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** The schema enums' response adapters that the start-point, payment-details and booking-item adapters read and write with. */
object TypeAdapters {
    /** MeetingPointVariation by its raw value; a value the app doesn't know reads as UNKNOWN__. */
    val meetingPointVariationAdapter: Adapter<MeetingPointVariation> = object : Adapter<MeetingPointVariation> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingPointVariation {
            val rawValue = reader.nextString()
            return MeetingPointVariation.entries.firstOrNull { it.rawValue == rawValue } ?: MeetingPointVariation.UNKNOWN__
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeetingPointVariation) {
            writer.value(value.rawValue)
        }
    }

    /** RefundStatus by its raw value; a value the app doesn't know reads as UNKNOWN__. */
    val refundStatusAdapter: Adapter<RefundStatus> = object : Adapter<RefundStatus> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefundStatus =
            RefundStatus.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefundStatus) {
            writer.value(value.rawValue)
        }
    }
}
