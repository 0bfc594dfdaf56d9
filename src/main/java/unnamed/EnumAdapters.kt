package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** travelerPickup's `type` (the PickupType enum), as TypeFieldAdapter names it. */
typealias SearchTypeEnum = PickupType

/**
 * Adapters of the schema's enums, by raw value; a value the app doesn't know reads as UNKNOWN__,
 * as Apollo's generated enum adapters do.
 */
object EnumAdapters {
    val searchType: Adapter<SearchTypeEnum> = object : Adapter<SearchTypeEnum> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTypeEnum {
            val rawValue = reader.nextString()!!
            return PickupType.entries.firstOrNull { it.rawValue == rawValue } ?: PickupType.UNKNOWN__
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTypeEnum) {
            writer.value(value.rawValue)
        }
    }

    val meetingPointVariation: Adapter<MeetingPointVariation> = object : Adapter<MeetingPointVariation> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingPointVariation {
            val rawValue = reader.nextString()!!
            return MeetingPointVariation.entries.firstOrNull { it.rawValue == rawValue } ?: MeetingPointVariation.UNKNOWN__
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeetingPointVariation) {
            writer.value(value.rawValue)
        }
    }
}
