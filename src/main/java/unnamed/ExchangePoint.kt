package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's voucher exchange point enum (BookingVoucherInfo.exchangePoint): where a voucher is
 * exchanged. A raw value the app doesn't know reads as UNKNOWN__.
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

        fun safeValueOf(rawValue: String): ExchangePoint = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
