/*
 * Names a booked product. Two instances are equal exactly when their names are equal, and the hash
 * is the name's hash, so instances act as map keys by name.
 */
package unnamed

class BookedProduct2(val name: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is BookedProduct2) {
            return false
        }

        val that = other
        if (name != that.name) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String = 
        PayloadUtils.appendCharAndGet(StringBuilder("BookedProduct(name="), name, ')')
}
