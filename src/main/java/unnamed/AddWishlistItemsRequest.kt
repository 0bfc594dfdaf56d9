/*
 * Holds a wishlist id with the items to add and compares by value, so two requests are equal only
 * when both the id and the item list match.
 */
package unnamed

class AddWishlistItemsRequest(

    val wishlistId: String,

    val newItems: List<*>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddWishlistItemsRequest) return false

        if (wishlistId != other.wishlistId) return false
        if (newItems != other.newItems) return false

        return true
    }

    /**
     * Example: hash is 31 * wishlistId.hashCode() + newItems.hashCode(); reordering newItems
     * changes both the list equality and this hash.
     */
    override fun hashCode(): Int {
        var result = wishlistId.hashCode()
        result = 31 * result + newItems.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder("AddWishlistItemsRequest(")
        sb.append("wishlistId=$wishlistId, ")
        sb.append("newItems=$newItems)")
        return sb.toString()
    }
}
