/*
 * Pairs a GraphQL type name with photo attributes, and compares and hashes instances by both
 * fields.
 */
package unnamed

class DefaultPhoto6(
  /**
   * The name of the GraphQL type.
   */
  public val typename: String,
  public val photoAttributes: PhotoAttributes,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DefaultPhoto6) return false
    if (typename != other.typename) return false
    if (photoAttributes != other.photoAttributes) return false
    return true
  }

  /**
   * Combines the field hashes as 31 times the typename hash plus the attributes hash.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + photoAttributes.hashCode()
    return result
  }

  /**
   * The printed name is DefaultPhoto, not the class name.
   */
  override fun toString(): String =
      "DefaultPhoto(__typename=$typename, photoAttributes=$photoAttributes)"
}
