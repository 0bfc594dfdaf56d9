/*
 * Carries a wishlist creation response tagged by __typename, with result attributes, error
 * attributes, or neither.
 */
package unnamed

data class CreateWishlistData(
    val __typename: String,
    val wishlistResultAttributes: WishlistResultAttributes?,
    val wishlistErrorAttributes: WishlistErrorAttributes?,
) {
    /**
     * Prints the name CreateWishlist, not CreateWishlistData.
     */
    override fun toString(): String =
        "CreateWishlist(__typename=${__typename}, wishlistResultAttributes=$wishlistResultAttributes, " +
            "wishlistErrorAttributes=$wishlistErrorAttributes)"
}
