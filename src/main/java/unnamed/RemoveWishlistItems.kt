/*
 * Holds a GraphQL __typename with optional wishlist result and error attributes; equals compares
 * all three values whole.
 */
package unnamed

class RemoveWishlistItems(
    val typename: String,
    val wishlistResultAttributes: WishlistResultAttributes?,
    val wishlistErrorAttributes: WishlistErrorAttributes?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveWishlistItems) return false
        if (typename != other.typename) return false
        if (wishlistResultAttributes != other.wishlistResultAttributes) return false
        if (wishlistErrorAttributes != other.wishlistErrorAttributes) return false
        return true
    }

    /**
     * Only the wishlist field of the result attributes and the error field of the error attributes
     * enter the hash. A null object or field adds 0.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + (wishlistResultAttributes?.wishlist?.hashCode() ?: 0)
        result = 31 * result + (wishlistErrorAttributes?.error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RemoveWishlistItems(__typename=$typename, wishlistResultAttributes=$wishlistResultAttributes, wishlistErrorAttributes=$wishlistErrorAttributes)"
    }
}
