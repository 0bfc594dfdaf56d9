package unnamed

/** The schema's ticket type enum (how a booking's ticket or voucher is redeemed). */
enum class TicketTypeDto(val rawValue: String) {
    MOBILE_ONLY("MOBILE_ONLY"),
    PAPER("PAPER"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__"),
}

/** The traveler screens name the same enum this way. */
typealias TicketTypeValue = TicketTypeDto
