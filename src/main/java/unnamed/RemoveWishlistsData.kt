/*
 * Holds one result with a type name and two nullable variants; toString labels the output
 * RemoveWishlists.
 */
package unnamed

data class RemoveWishlistsData(
    @JvmField val __typename: String,
    @JvmField val onWishlistRefsResult: OnWishlistRefsResult?,
    @JvmField val wishlistErrorAttributes: WishlistErrorAttributes?,
) {
    override fun toString(): String =
        "RemoveWishlists(__typename=" + __typename + ", onWishlistRefsResult=" + onWishlistRefsResult +
            ", wishlistErrorAttributes=" + wishlistErrorAttributes + ")"
}
