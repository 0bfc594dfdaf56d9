package unnamed

/** The schema's cancellation policy type enum, as a booking's product info gives it. */
enum class CancellationPolicyTypeDto(val rawValue: String) {
    STANDARD("STANDARD"),
    ALL_SALES_FINAL("ALL_SALES_FINAL"),
    CUSTOM("CUSTOM"),
    STRICT("STRICT"),
    MODERATE("MODERATE"),
    FLEXIBLE("FLEXIBLE"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__"),
}

/** CancellationPolicyAdapter and the booking selections name the same enum this way. */
typealias CancellationPolicy12 = CancellationPolicyTypeDto
