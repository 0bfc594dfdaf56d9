package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's change status: whether and how a booking's travellers may be amended. A raw value the
 * app doesn't know reads as UNKNOWN__.
 */
enum class ChangeStatus(val rawValue: String) {
    NOT_ALLOWED("NOT_ALLOWED"),
    TRAVELLERS_INFO_CHANGE_ALLOWED("TRAVELLERS_INFO_CHANGE_ALLOWED"),
    TRAVELLERS_PAX_AMENDMENT_ALLOWED("TRAVELLERS_PAX_AMENDMENT_ALLOWED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ChangeStatus", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

        fun safeValueOf(rawValue: String): ChangeStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
