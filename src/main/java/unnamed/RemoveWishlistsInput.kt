/*
 * Carries the list of wishlist references to remove.
 */
package unnamed

public data class RemoveWishlistsInput(
    public val wishlistRefs: List<Any>,
)
