/*
 * Pairs wishlist references with an optional error from a removal.
 */
package unnamed

data class RemoveWishlistsResult(
    val wishlistRefs: List<Any?>,
    val error: WishlistError2?,
)
