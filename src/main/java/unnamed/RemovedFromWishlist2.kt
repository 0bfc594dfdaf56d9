/*
 * Holds a product title and an optional wishlist name. Both fields take part in equality, hashing
 * and the printed form.
 */
package unnamed

class RemovedFromWishlist2(
    val productTitle: String,
    val wishlistName: String?
) : BaseInput() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemovedFromWishlist2) return false

        if (productTitle != other.productTitle) return false
        if (wishlistName != other.wishlistName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productTitle.hashCode()
        // A null wishlistName adds 0, so a title with hash h and no wishlist gives 31 * h.
        result = 31 * result + (wishlistName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The label printed is RemovedFromWishlist, which differs from the class name. For
        // example: RemovedFromWishlist(productTitle=Hat, wishlistName=null).
        return StringBuilder()
            .append("RemovedFromWishlist(")
            .append("productTitle=")
            .append(productTitle)
            .append(", ")
            .append("wishlistName=")
            .append(wishlistName)
            .append(')')
            .toString()
    }
}
