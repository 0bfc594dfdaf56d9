/*
 * Holds a type name and image size attributes, with equality, hash and text form all built from
 * both fields. The hash is 31 times the __typename hash plus the attributes hash. Note that
 * toString labels the value "Size".
 */
package unnamed

public class ImageSize6(
  public val __typename: String,
  public val imageSizeAttributes: ImageSizeAttributes,
) {
  public override final fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ImageSize6) return false
      if (__typename != other.__typename) return false
      if (imageSizeAttributes != other.imageSizeAttributes) return false
      return true
  }

  public override final fun hashCode(): Int {
      var result: Int = __typename.hashCode()
      result = 31 * result + imageSizeAttributes.hashCode()
      return result
  }

  public override final fun toString(): String = "Size(__typename=$__typename, imageSizeAttributes=$imageSizeAttributes)"
}
