/*
 * Holds an availability flag and an optional price, with equality and hashing over both.
 */
package unnamed

class Pricing2(
    val available: Boolean,
    val price: Price5?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pricing2) return false
        if (available != other.available) return false
        if (price != other.price) return false
        return true
    }

    override fun hashCode(): Int {
        var result = available.hashCode()
        // A null price adds 0, so two unpriced objects with the same flag hash alike.
        result = 31 * result + (price?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Pricing(available=$available, price=$price)"
}
