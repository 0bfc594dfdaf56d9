package unnamed

/** A wishlist response: its __typename and the result or error attributes its type matched (GetWishlistDataAdapter). */
data class GetWishlistData(
    val typename: String,
    val wishlistResultAttributes: WishlistResultAttributes?,
    val wishlistErrorAttributes: WishlistErrorAttributes?,
)
