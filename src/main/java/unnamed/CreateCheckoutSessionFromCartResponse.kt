/*
 * kotlinx.serialization model with a single required string; decoding fails without
 * checkoutSessionId.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CreateCheckoutSessionFromCartResponse(
    val checkoutSessionId: String
)
