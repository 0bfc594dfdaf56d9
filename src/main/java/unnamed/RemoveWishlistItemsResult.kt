/*
 * Outcome of removing wishlist items: an optional updated wishlist and an optional error.
 */
package unnamed

public data class RemoveWishlistItemsResult(
    public val wishlist: WishlistDetails?,
    public val error: WishlistError2?,
)
