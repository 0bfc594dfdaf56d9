package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's booking status enum (the app's BookingStatus without its two fallbacks). A raw value
 * the app doesn't know reads as UNKNOWN__.
 */
enum class BookingStatus2(val rawValue: String) {
    AMENDED("AMENDED"),
    CANCELLED("CANCELLED"),
    COMPLETE("COMPLETE"),
    CONFIRMED("CONFIRMED"),
    IN_PROGRESS("IN_PROGRESS"),
    MUST_CHANGE_PAYMENT("MUST_CHANGE_PAYMENT"),
    PENDING_AMENDMENT("PENDING_AMENDMENT"),
    PENDING_CONFIRMATION("PENDING_CONFIRMATION"),
    PENDING_CANCELLATION("PENDING_CANCELLATION"),
    REFUND_REQUESTED("REFUND_REQUESTED"),
    REFUND_REJECTED("REFUND_REJECTED"),
    REFUNDED("REFUNDED"),
    REJECTED("REJECTED"),
    RESERVED("RESERVED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BookingStatus", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
        val TYPE: EnumType get() = type

        fun safeValueOf(rawValue: String): BookingStatus2 = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
