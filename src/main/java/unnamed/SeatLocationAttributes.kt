package unnamed

/**
 * The SeatLocationAttributes fragment on CheckoutSeatLocation: `{ section row seat }`.
 */
data class SeatLocationAttributes(
    val section: String,
    val row: String,
    val seat: String,
)
