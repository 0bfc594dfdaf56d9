package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's author type of a conversation message (who wrote it). A raw value the
 * app doesn't know reads as UNKNOWN__.
 */
enum class AuthorType2(val rawValue: String) {
    SUPPLIER("SUPPLIER"),
    MERCHANT("MERCHANT"),
    TRAVEL_AGENT("TRAVEL_AGENT"),
    TRAVELLER("TRAVELLER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AuthorType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

        fun safeValueOf(rawValue: String): AuthorType2 = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
