package unnamed

/**
 * Wishlist-add response: a __typename with nullable result and error attributes.
 */
data class AddWishlistItems(
    val __typename: String,
    val wishlistResultAttributes: WishlistResultAttributes?,
    val wishlistErrorAttributes: WishlistErrorAttributes?,
)
