/*
 * Result for a deleted wishlist that carries its title. Equality and hash depend on the title
 * alone, and the text reads DeleteSuccessful(wishlistTitle=...).
 */
package unnamed

public class DeleteWishlistSuccessful(
    public val wishlistTitle: String,
) : WishlistDeleteResult() {
    override fun toString(): String = "DeleteSuccessful(wishlistTitle=$wishlistTitle)"

    override fun hashCode(): Int {
        return wishlistTitle.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteWishlistSuccessful) return false
        if (wishlistTitle != other.wishlistTitle) return false
        return true
    }
}
