/*
 * Carries a booking reference and an optional booker email, which may be null.
 */
package unnamed

data class CancellationSuccessViewData(
    val bookingReference: String,
    val bookerEmail: String?,
)
