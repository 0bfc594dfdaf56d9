/*
 * Holds a shelf's optional title and untyped product list, with equality and hashing over both
 * fields.
 */
package unnamed

class ExploreProductWithDistanceShelfAttributes(
    val products: ArrayList<*>,
    val title: String?
) : AmendmentAttributes {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ExploreProductWithDistanceShelfAttributes && title == other.title && products == other.products
    }

    override fun hashCode(): Int {
        // A null title hashes as 0, so a shelf with title null contributes only the list's hash to
        // the result.
        return (title?.hashCode() ?: 0) * 31 + products.hashCode()
    }

    override fun toString(): String {
        return "ExploreProductWithDistanceShelfAttributes(title=$title, products=$products)"
    }
}
