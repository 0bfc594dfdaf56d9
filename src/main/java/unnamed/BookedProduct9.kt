/*
 * Holds a product name, with equality and hashing based on that name alone; toString prints it
 * under the BookedProduct label.
 */
package unnamed

class BookedProduct9(val name: String) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookedProduct9) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "BookedProduct(name=$name)"
    }
}
