/*
 * Holds a booked product's name, supplier and optional inclusion and exclusion lists, compared by
 * value over all four. A null list hashes as 0, and toString labels the class BookedProduct.
 */
package unnamed

class BookedProduct8(
    val name: String,
    val supplier: Supplier,
    val inclusions: List<*>?,
    val exclusions: List<*>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookedProduct8) return false

        if (name != other.name) return false
        if (supplier != other.supplier) return false
        if (inclusions != other.inclusions) return false
        if (exclusions != other.exclusions) return false

        return true
    }

    /**
     * For example, with both lists null the hash is 31 × 31 × (31 × name hash + supplier hash).
     */
    override fun hashCode(): Int =
        31 * (31 * (31 * name.hashCode() + supplier.hashCode()) + (inclusions?.hashCode() ?: 0)) + (exclusions?.hashCode() ?: 0)

    override fun toString(): String =
        "BookedProduct(name=$name, supplier=$supplier, inclusions=$inclusions, exclusions=$exclusions)"
}
