/*
 * Holds optional attraction and destination attributes tagged with __typename, with hashing and
 * printing that start from __typename.
 */
package unnamed

data class MarketingContent2(
  val attractionAttributes: AttractionAttributes?,
  val destinationAttributes: DestinationAttributes?,
  val __typename: String
) {
  // Hashed and printed with __typename first
  override fun hashCode(): Int {
    // Null attributes add 0, so with both null the hash is __typename.hashCode() * 961.
    var result = __typename.hashCode()
    result = result * 31 + (attractionAttributes?.hashCode() ?: 0)
    result = result * 31 + (destinationAttributes?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "MarketingContent(__typename=$__typename, attractionAttributes=$attractionAttributes, destinationAttributes=$destinationAttributes)"
}
