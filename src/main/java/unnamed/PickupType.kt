package unnamed

import com.apollographql.apollo.api.EnumType

/** The schema's start point type enum of a booking. A raw value the app doesn't know reads as UNKNOWN__. */
enum class PickupType(val rawValue: String) {
    AIRPORT_PICKUP("AIRPORT_PICKUP"),
    HOTEL_PICKUP("HOTEL_PICKUP"),
    PRIMARY_DESTINATION("PRIMARY_DESTINATION"),
    PICKUP("PICKUP"),
    PORT_PICKUP("PORT_PICKUP"),
    OTHER("OTHER"),
    REDEMPTION("REDEMPTION"),
    START("START"),
    TRAIN_PICKUP("TRAIN_PICKUP"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PickupType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
