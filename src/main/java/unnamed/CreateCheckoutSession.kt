/*
 * Value holder for one checkout session reference string.
 */
package unnamed

internal data class CreateCheckoutSession(
    val checkoutSessionRef: String
)
