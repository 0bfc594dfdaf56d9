package unnamed

/**
 * The user's wishlists, as the list request answers them (ResponseMapper6 builds it from a
 * GetWishlistsResponse).
 */
data class WishlistsResult(
    val wishlists: List<WishlistDetails>,
)
