/*
 * Holds an attraction's id, name, product counts and optional destination, and compares and hashes
 * all five fields in that order.
 */
package unnamed

public data class Attraction3(
    val id: String,
    val name: String,
    val productCount: Int?,
    val roundedProductCount: String?,
    val destination: DestinationSummary?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attraction3) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (productCount != other.productCount) return false
        if (roundedProductCount != other.roundedProductCount) return false
        if (destination != other.destination) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // A null productCount hashes as 0, the same as a count of 0, so the two share a hash and
        // only equals tells them apart.
        result = 31 * result + (productCount ?: 0)
        result = 31 * result + (roundedProductCount?.hashCode() ?: 0)
        result = 31 * result + (destination?.hashCode() ?: 0)
        return result
    }

    /**
     * The text starts with Attraction, not with the class name Attraction3.
     */
    override fun toString(): String {
        return "Attraction(" +
                "id=$id, " +
                "name=$name, " +
                "productCount=$productCount, " +
                "roundedProductCount=$roundedProductCount, " +
                "destination=$destination" +
                ")"
    }
}
