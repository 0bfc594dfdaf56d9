/*
 * Pairs a checkout session's attributes with the GraphQL __typename of the object.
 */
package unnamed

data class CheckoutSession(
    val __typename: String,
    val checkoutSessionAttributes: CheckoutSessionAttributes,
)
