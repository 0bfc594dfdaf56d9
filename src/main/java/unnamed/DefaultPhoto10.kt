/*
 * Pairs a type name string with a set of photo attributes.
 */
package unnamed

data class DefaultPhoto10(
  val __typename: String,
  val photoAttributes: PhotoAttributes
)
