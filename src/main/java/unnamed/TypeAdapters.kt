package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** The schema enums' response adapters that the start-point and payment-details adapters read and write with. */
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
}
