/*
 * Holds a result's type name along with its cart attributes.
 */
package unnamed

data class AddCartItems(
    val __typename: String,
    val cartAttributes: CartAttributes
)
