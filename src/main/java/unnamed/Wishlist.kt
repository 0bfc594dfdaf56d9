package unnamed

/**
 * The getWishlist field of getWishlistDetails (WishlistData): a WishlistResult or a WishlistErrorResult,
 * told apart by __typename; WishlistResultAdapter fills the fragment that matches the type.
 */
data class Wishlist(
    val __typename: String,
    val onWishlistResult: WishlistResultAttributes?,
    val onWishlistErrorResult: WishlistErrorAttributes?,
)
