package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's ticket type enum: how a booking's ticket or voucher is redeemed. A raw value the
 * app doesn't know reads as UNKNOWN__.
 */
enum class TicketType2(val rawValue: String) {
    MOBILE_ONLY("MOBILE_ONLY"),
    PAPER("PAPER"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TicketType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
        val TYPE: EnumType get() = type

        fun safeValueOf(rawValue: String): TicketType2 = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}


/** The booking mappers and the traveler screens name the same enum these ways. */
typealias TicketTypeDto = TicketType2
typealias TicketTypeValue = TicketType2
