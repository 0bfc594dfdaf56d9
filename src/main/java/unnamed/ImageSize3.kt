/*
 * Holds a GraphQL type name with image size attributes. Equality, hashing and the Size(...) string
 * all use both fields.
 */
package unnamed

class ImageSize3(
  public val typename: String,
  public val attributes: ImageSizeAttributes,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImageSize3) return false
    if (typename != other.typename) return false
    if (attributes != other.attributes) return false
    return true
  }

  /**
   * For example, equal typename and attributes always give the same 31-based combined hash.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  override fun toString(): String = "Size(__typename=$typename, imageSizeAttributes=$attributes)"
}
