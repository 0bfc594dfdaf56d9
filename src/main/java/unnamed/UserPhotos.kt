/*
 * Typed result holding its type name and photos attributes.
 */
package unnamed

data class UserPhotos(
  val __typename: String,
  val photosAttributes: PhotosAttributes
)
