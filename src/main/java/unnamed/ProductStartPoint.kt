/*
 * A start location with an optional address, coordinate and instructions, compared and hashed by
 * all three fields.
 */
package unnamed

public class ProductStartPoint(
    public val address: String?,
    public val locationCoordinate: LocationCoordinate?,
    public val locationInstructions: String?,
) : ProductLocationPoint() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only another ProductStartPoint can be equal; other ProductLocationPoint kinds never are.
    if (other !is ProductStartPoint) return false

    if (address != other.address) return false
    if (locationCoordinate != other.locationCoordinate) return false
    if (locationInstructions != other.locationInstructions) return false

    return true
  }

  override fun hashCode(): Int {
    // Each null field counts as 0, so a point with all three fields null hashes to 0.
    var result = address?.hashCode() ?: 0
    result = 31 * result + (locationCoordinate?.hashCode() ?: 0)
    result = 31 * result + (locationInstructions?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ProductStartPoint(address=$address, locationCoordinate=$locationCoordinate, locationInstructions=$locationInstructions)"
}
