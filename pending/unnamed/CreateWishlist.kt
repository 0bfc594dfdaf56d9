/*
 * A keyed list item, always under the key create_new_wishlist, whose equality and hash depend only
 * on its onClick function.
 */
package unnamed

class CreateWishlist(val onClick: () -> Unit?) : KeyedItem("create_new_wishlist") {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is CreateWishlist && onClick == other.onClick)
    }

    override fun hashCode(): Int {
        return onClick.hashCode()
    }

    override fun toString(): String {
        return "CreateWishlist(onClick=$onClick)"
    }
}
