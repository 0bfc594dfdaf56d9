/*
 * Holds a wishlist id and the ids of the items to remove from that wishlist.
 */
package unnamed

data class RemoveWishlistItemsRequest(
    val wishlistId: String,
    val wishlistItemIds: List<String>,
)
