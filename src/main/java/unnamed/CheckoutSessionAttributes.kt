package unnamed

import java.time.OffsetDateTime

/**
 * The CheckoutSessionAttributes fragment: the session's reference, its two timestamps and its items
 * (CheckoutSessionItemAttributes, read by CheckoutSessionItemAdapter), which may be null.
 */
data class CheckoutSessionAttributes(
    val checkoutSessionRef: String,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val items: List<CheckoutSessionItem3>?,
)
