package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's status of a user credit award (UserCreditAward.status: read by AwardAdapter through
 * safeValueOf, written by raw value, mapped by CreditAwardMapper2). A raw value the app doesn't
 * know reads as UNKNOWN__.
 */
enum class AwardStatus(val rawValue: String) {
    GRANTED("GRANTED"),
    PENDING("PENDING"),
    CANCELLED("CANCELLED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        // chosen: not shown in the code (the schema's enum name appears in no document; the class name is used).
        val type: EnumType = EnumType("AwardStatus", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

        fun safeValueOf(rawValue: String): AwardStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
