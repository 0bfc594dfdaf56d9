/*
 * Holds a GraphQL type name together with explore-screen attributes, and compares, hashes and
 * prints instances by both fields.
 */
package unnamed

class Associations(
  /**
   * The name of the GraphQL type.
   */
  public val typename: String,
  public val associatedAttributes: ExploreScreenAttributes,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Associations) return false
    if (typename != other.typename) return false
    if (associatedAttributes != other.associatedAttributes) return false
    return true
  }

  /**
   * Worked form: the result is 31 times the typename hash plus the attributes hash, so instances
   * that are equal always hash alike.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + associatedAttributes.hashCode()
    return result
  }

  override fun toString(): String =
      "Associations(__typename=$typename, exploreScreenAssociatedAttributes=$associatedAttributes)"
}
