/*
 * Value type for a product start or end point with three nullable fields; equality, hash and text
 * form all cover the same three fields.
 */
package unnamed

class ProductStartEndPoint(
    val address: String?,
    val locationCoordinate: LocationCoordinate?,
    val locationInstructions: String?
) : ProductLocationPoint() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductStartEndPoint) return false

        if (address != other.address) return false
        if (locationCoordinate != other.locationCoordinate) return false
        if (locationInstructions != other.locationInstructions) return false

        return true
    }

    override fun hashCode(): Int {
        // Nulls count as 0 and each step multiplies by 31, so address "a" (hash 97) with both
        // other fields null gives 97 × 31 × 31 = 93217.
        var result = address?.hashCode() ?: 0
        result = 31 * result + (locationCoordinate?.hashCode() ?: 0)
        result = 31 * result + (locationInstructions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("ProductStartEndPoint(")
            append("address=$address, ")
            append("locationCoordinate=$locationCoordinate, ")
            append("locationInstructions=$locationInstructions")
            append(")")
        }
    }
}
