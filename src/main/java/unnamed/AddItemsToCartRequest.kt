/*
 * Holds the items to add to a cart with value equality. cartRef is always null, so equals,
 * hashCode and toString depend on the items list alone.
 */
package unnamed

class AddItemsToCartRequest(val items: List<Any?>) {
    val cartRef: Any? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AddItemsToCartRequest) {
            return false
        }

        val cartRef = other.cartRef
        if (null != cartRef) {
            return false
        }

        if (items != other.items) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return appendList(StringBuilder("AddItemsToCartRequest(cartRef=null, items="), items, ')')
    }
}
