package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's voucher exchange point: where a booking's voucher is exchanged for the ticket
 * (BookingVoucherInfoMapper maps each to BookingVoucherInfo.ExchangeType). A raw value the app
 * doesn't know reads as UNKNOWN__.
 */
enum class ExchangePoint(val rawValue: String) {
    NONE("NONE"),
    ATTRACTION_START_POINT("ATTRACTION_START_POINT"),
    DIFFERENT_LOCATION("DIFFERENT_LOCATION"),
    INDIRECT_DELIVERY("INDIRECT_DELIVERY"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ExchangePoint", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

        fun safeValueOf(rawValue: String): ExchangePoint = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
