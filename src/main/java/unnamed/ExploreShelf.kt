/*
 * Value holder that pairs a __typename string with its shelf attributes, with equality and hash
 * over both fields.
 */
package unnamed

public class ExploreShelf(
  public val __typename: String,
  public val exploreShelfAttributes: ExploreShelfAttributes,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExploreShelf) return false
    if (__typename != other.__typename) return false
    if (exploreShelfAttributes != other.exploreShelfAttributes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + exploreShelfAttributes.hashCode()
    return result
  }

  /**
   * The printed name is Shelf rather than the class name, so logs show Shelf(...).
   */
  override fun toString(): String =
    "Shelf(__typename=$__typename, exploreShelfAttributes=$exploreShelfAttributes)"
}
