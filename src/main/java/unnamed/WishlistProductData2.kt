package unnamed

/** A wishlist product object: its __typename and its product summary fragment (ObjectWithTypenameAdapter reads and writes it). */
data class WishlistProductData2(
    val typename: String,
    val wishlistAttributes: WishlistProductAttributes,
)
