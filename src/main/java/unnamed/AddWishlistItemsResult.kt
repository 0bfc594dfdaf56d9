/*
 * Bundles a nullable wishlist, a nullable error and a new-wishlist flag.
 */
package unnamed

data class AddWishlistItemsResult(
    val wishlist: WishlistDetails?,
    val error: WishlistError2?,
    val newWishlistCreated: Boolean
)
