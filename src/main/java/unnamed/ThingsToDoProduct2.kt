/*
 * Holds a typename and product card attributes, with hand-written equality: two instances are
 * equal exactly when both fields are equal.
 */
package unnamed

class ThingsToDoProduct2 (
    val typename: String,
    val productCardAttributes: ThingsToDoProductCardAttributes
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThingsToDoProduct2) return false
        if (typename != other.typename) return false
        if (productCardAttributes != other.productCardAttributes) return false

        return true
    }

    /**
     * Hashes the same two fields, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + productCardAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        // The labels differ from the property names.
        return "Product(__typename=$typename, thingsToDoProductCardAttributes=$productCardAttributes)"
    }


}
