package unnamed

import com.apollographql.apollo.api.EnumType

/** The schema's cancellation policy type enum, as a booking's product info gives it. */
enum class CancellationPolicyTypeDto(val rawValue: String) {
    STANDARD("STANDARD"),
    ALL_SALES_FINAL("ALL_SALES_FINAL"),
    CUSTOM("CUSTOM"),
    STRICT("STRICT"),
    MODERATE("MODERATE"),
    FLEXIBLE("FLEXIBLE"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    /** The enum's schema type, as the booking selections name it. */
    companion object {
        /** The same schema enum as CancellationPolicyType2 (CancellationPolicyType). */
        val TYPE: EnumType get() = CancellationPolicyType2.type
    }
}

/** CancellationPolicyAdapter and the booking selections name the same enum this way. */
typealias CancellationPolicy12 = CancellationPolicyTypeDto
