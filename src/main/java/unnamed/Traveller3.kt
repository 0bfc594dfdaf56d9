/*
 * Pairs a type-name string with checkout-session traveller attributes; no behavior.
 */
package unnamed

data class Traveller3(
    val __typename: String,
    val checkoutSessionTravellerAttributes: CheckoutSessionTravellerAttributes,
)
