/*
 * Wishlist event carrying the deleted wishlist's title; equality and hashing use only that title,
 * so two events with the same title compare equal.
 */
package unnamed

class WishlistDeleted(
    val wishlistTitle: String
) : WishlistEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WishlistDeleted) return false

        if (wishlistTitle != other.wishlistTitle) return false

        return true
    }

    override fun hashCode(): Int {
        return wishlistTitle.hashCode()
    }

    override fun toString(): String =
        "WishlistDeleted(" +
                "wishlistTitle=$wishlistTitle" +
                ")"
}
