package unnamed

/**
 * One saved product as WishlistTracker keeps it: the wishlist item's [id] (what removing the item
 * names) and the product's code.
 */
data class SavedWishlistItem(
    val id: String,
    val productCode: String,
)
