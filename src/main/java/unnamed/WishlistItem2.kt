/*
 * Pairs a wishlist item's attributes with its __typename string.
 */
package unnamed

data class WishlistItem(
    val __typename: String,
    val wishlistItemAttributes: WishlistItemAttributes,
)
