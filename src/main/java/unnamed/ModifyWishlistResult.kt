/*
 * Outcome of a wishlist change; either the wishlist or the error may be null.
 */
package unnamed

data class ModifyWishlistResult(
    val wishlist: WishlistDetails?,
    val error: WishlistError?
)
