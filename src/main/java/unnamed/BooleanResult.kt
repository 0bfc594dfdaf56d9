package unnamed

/**
 * A request's bare success flag as a domain result: ResponseMapper6 kind 1 builds it from a
 * CancelBookingResponse (null when the answer had no flag).
 */
data class BooleanResult(
    val success: Boolean?,
)
