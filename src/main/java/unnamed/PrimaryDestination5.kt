/*
 * Holds a GraphQL __typename together with its destination attributes, and bases equality, hashing
 * and text on both fields.
 */
package unnamed

class PrimaryDestination5(
  val __typename: String,
  val destinationAttributes: DestinationAttributes,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PrimaryDestination5) return false

    if (__typename != other.__typename) return false
    if (destinationAttributes != other.destinationAttributes) return false

    return true
  }

  /**
   * Folds the two hashes with multiplier 31, so objects that are equal under equals also hash
   * alike.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + destinationAttributes.hashCode()
    return result
  }

  override fun toString(): String {
    return "PrimaryDestination(__typename=$__typename, destinationAttributes=$destinationAttributes)"
  }
}
