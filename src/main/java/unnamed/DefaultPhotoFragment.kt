/*
 * Holds a photo fragment; toString prints it under the label DefaultPhoto1.
 */
package unnamed

data class DefaultPhotoFragment(
  val __typename: String,
  val photoAttributes: PhotoAttributes,
) {
  override fun toString(): String =
      "DefaultPhoto1(__typename=$__typename, photoAttributes=$photoAttributes)"
}
