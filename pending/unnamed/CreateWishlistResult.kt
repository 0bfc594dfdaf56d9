package unnamed

/**
 * wishlist and error are both nullable. Nothing here forces exactly one of them to be set.
 */
data class CreateWishlistResult(
    val wishlist: WishlistEntry?,
    val error: WishlistError2?
)
