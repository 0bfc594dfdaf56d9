/*
 * A wishlist event carrying a product code. Equality and hashing use that code alone, so two
 * events for the same product compare equal.
 */
package unnamed

class UndoAdd(val productCode: String) : WishlistEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is UndoAdd) {
            return false
        }

        val that = other
        if (productCode != that.productCode) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return productCode.hashCode()
    }

    override fun toString(): String = 
        PayloadUtils.appendCharAndGet(StringBuilder("UndoAdd(productCode="), productCode, ')')
}
