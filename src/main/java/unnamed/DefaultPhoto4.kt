/*
 * Holds a typename and photo attributes with equality over both fields; toString prints the name
 * "DefaultPhoto".
 */
package unnamed

class DefaultPhoto4(
  val __typename: String,
  val photoAttributes: PhotoAttributes,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DefaultPhoto4) {
      return false
    }
    if (__typename != other.__typename) {
      return false
    }
    if (photoAttributes != other.photoAttributes) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // hashCode is 31 times the typename hash plus the attributes hash.
    val result = __typename.hashCode() * 31
    return photoAttributes.hashCode() + result
  }

  override fun toString(): String =
    "DefaultPhoto(__typename=" + __typename + ", photoAttributes=" + photoAttributes + ")"
}
