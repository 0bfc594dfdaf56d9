/*
 * Photos node pairing its GraphQL __typename with its attribute fragment.
 */
package unnamed

data class Photos(
  val __typename: String,
  val photosAttributes: PhotosAttributes,
)
