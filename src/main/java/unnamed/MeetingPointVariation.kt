package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's meeting point variation enum: how travellers reach an itinerary's start. A raw
 * value the app doesn't know reads as UNKNOWN__.
 */
enum class MeetingPointVariation(val rawValue: String) {
    MULTIPLE_MEETING_POINT_ONLY("MULTIPLE_MEETING_POINT_ONLY"),
    SINGLE_MEETING_POINT_ONLY("SINGLE_MEETING_POINT_ONLY"),
    PICKUP_ONLY("PICKUP_ONLY"),
    PICKUP_OR_SINGLE_MEETING_POINT("PICKUP_OR_SINGLE_MEETING_POINT"),
    PICKUP_OR_MULTIPLE_MEETING_POINT_AND_PICKUP("PICKUP_OR_MULTIPLE_MEETING_POINT_AND_PICKUP"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("MeetingPointVariation", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
