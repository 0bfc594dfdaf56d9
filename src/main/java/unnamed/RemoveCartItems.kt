/*
 * Pairs a __typename string with the result's cart attributes.
 */
package unnamed

data class RemoveCartItems(
    val __typename: String,
    val cartAttributes: CartAttributes,
)
