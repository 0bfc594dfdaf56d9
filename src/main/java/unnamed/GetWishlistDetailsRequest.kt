package unnamed

/**
 * Carries the id of the wishlist whose details are requested.
 */
data class GetWishlistDetailsRequest(
    val wishlistId: String
)
