/*
 * Availability flag paired with an optional total price.
 */
package unnamed

data class Pricing(
    val available: Boolean,
    val totalPrice: TotalPrice?,
)
