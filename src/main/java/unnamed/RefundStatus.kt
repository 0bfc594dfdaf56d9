package unnamed

/**
 * The schema's refund status of a booked item. The app reads no named status of it: it only carries
 * the value through the booking fragments, so every raw value reads as UNKNOWN__ and keeps its text.
 */
enum class RefundStatus(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): RefundStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
