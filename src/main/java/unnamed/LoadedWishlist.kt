/*
 * Wishlist UI state once the items are loaded; equality and hash delegate to the item list, so
 * equal items in the same order give equal states.
 */
package unnamed

class LoadedWishlist(
    @JvmField val wishlistItems: List<*>,
) : WishlistUiState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedWishlist) return false
        return this.wishlistItems == other.wishlistItems
    }

    override fun hashCode(): Int = wishlistItems.hashCode()

    override fun toString(): String = MiscUtils5.appendListChar(StringBuilder("Loaded(wishlistItems="), wishlistItems, ')')
}
