/*
 * Wishlist event that carries a wishlist id; equals, hashCode and toString all depend on that id
 * alone.
 */
package unnamed

class OpenWishlistDetails(val wishlistId: String) : WishlistEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenWishlistDetails) {
            return false
        }
        if (wishlistId != (other as OpenWishlistDetails).wishlistId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashing only wishlistId matches equals, so two events with the same id hash alike.
        return wishlistId.hashCode()
    }

    override fun toString(): String {
        var sb = StringBuilder("OpenWishlistDetails(wishlistId=")
        sb = sb.append(wishlistId)
        sb = sb.append(')')
        return sb.toString()
    }
}
