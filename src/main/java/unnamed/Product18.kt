/*
 * A BookingUiHelpers subtype that pairs a title with a list of product ids. Equality and hashing
 * cover both fields.
 */
package unnamed

/** Product: title plus list of associated product ids. */
class Product18(
    val title: String,
    val productIds: List<Any?>
) : BookingUiHelpers() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product18) return false

        // The id lists must match element by element and in order.
        if (title != other.title) return false
        if (productIds != other.productIds) return false

        return true
    }

    override fun hashCode(): Int {
        // This is the standard 31-multiplier combination of the title hash and the list hash.
        var result = title.hashCode()
        result = 31 * result + productIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "Product(title=$title, productIds=$productIds)"
    }
}
