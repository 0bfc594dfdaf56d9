/*
 * Value pair of a type name and photo attributes, compared, hashed and printed by both fields.
 */
package unnamed

data class DefaultPhoto(
  val __typename: String,
  val photoAttributes: PhotoAttributes
) {
  override fun toString(): String = "DefaultPhoto(" +
      "__typename=$__typename, " +
      "photoAttributes=$photoAttributes" +
      ")"

  /**
   * Combines the fields as 31 * hash(__typename) + hash(photoAttributes), matching the two fields
   * equals compares.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + photoAttributes.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DefaultPhoto) return false

    if (__typename != other.__typename) return false
    if (photoAttributes != other.photoAttributes) return false

    return true
  }
}
