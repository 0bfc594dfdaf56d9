/*
 * Holds a destination's id, name, parent name and both product counts. It compares, hashes and
 * prints by all five fields, so two summaries with equal fields are interchangeable in sets and
 * maps.
 */
package unnamed

class DestinationSummary(
    val productCount: Int?,
    val id: String,
    val name: String,
    val parentName: String?,
    val roundedProductCount: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DestinationSummary) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (parentName != other.parentName) return false
        if (productCount != other.productCount) return false
        if (roundedProductCount != other.roundedProductCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing starts from id's hash times 31 and passes name through hashString. It then folds
        // in parentName, productCount and roundedProductCount with multiplier 31, each null field
        // adding 0.
        var hash = hashString(id.hashCode() * 31, 31, name)
        val i = (hash + (parentName?.hashCode() ?: 0)) * 31
        val i1 = (i + (productCount?.hashCode() ?: 0)) * 31
        return i1 + (roundedProductCount?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sb = StringBuilder("Destination1(id=")
        sb.append(id)
            .append(", name=")
            .append(name)
            .append(", parentName=")
            .append(parentName)
            .append(", productCount=")
            .append(productCount)
            .append(", roundedProductCount=")
        sb.append(roundedProductCount)
        sb.append(')')
        return sb.toString()
    }
}
