package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's cancellation policy type, as a product option's or cart item's cancellationPolicy
 * { text type } gives it. A raw value the app doesn't know reads as UNKNOWN__.
 */
enum class CancellationPolicyType2(val rawValue: String) {
    FREE_CANCELLATION("FREE_CANCELLATION"),
    NON_REFUNDABLE("NON_REFUNDABLE"),
    PARTIALLY_REFUNDABLE("PARTIALLY_REFUNDABLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CancellationPolicyType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
        val CANCELLATION_POLICY_TYPE: EnumType get() = type
    }
}

/** The cart mappers name the same enum this way. */
typealias CancellationPolicyTypeGQL = CancellationPolicyType2
