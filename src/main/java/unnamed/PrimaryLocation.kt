/*
 * A two-field value with equality and hashing over typename and productLocationAttributes.
 * toString labels typename as __typename.
 */
package unnamed

class PrimaryLocation(
    val typename: String,
    val productLocationAttributes: LocationAttributes,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PrimaryLocation) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (productLocationAttributes != other.productLocationAttributes) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // With typename hashing to 2 and the attributes to 5, the result is 2 * 31 + 5 = 67.
        val i = typename.hashCode() * 31
        return productLocationAttributes.hashCode() + i
    }

    override fun toString(): String {
        return "PrimaryLocation(__typename=" + typename + ", productLocationAttributes=" +
            productLocationAttributes + ")"
    }
}
