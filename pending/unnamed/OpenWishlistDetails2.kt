package unnamed

/**
 * Data class, so two instances with the same wishlistId are equal.
 */
data class OpenWishlistDetails(val wishlistId: String) : WishlistDetailsBase()
