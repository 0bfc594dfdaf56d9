package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's transaction type enum: whether a booking change is paid, refunded or free. A raw
 * value the app doesn't know reads as UNKNOWN__.
 */
enum class TransactionType2(val rawValue: String) {
    REFUND("REFUND"),
    PAYMENT("PAYMENT"),
    FREE_CHARGE("FREE_CHARGE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TransactionType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

        fun safeValueOf(rawValue: String): TransactionType2 = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/** The switch maps name the same enum this way. */
typealias TransactionKind = TransactionType2
typealias TransactionTypeEnum = TransactionType2
