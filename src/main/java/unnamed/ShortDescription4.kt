/*
 * Pairs a GraphQL type name with short description attributes, and prints itself as
 * ShortDescription.
 */
package unnamed

data class ShortDescription4(
  val __typename: String,
  val productShortDescriptionAttributes: ProductShortDescriptionAttributes
) {
  override fun toString(): String =
      "ShortDescription(__typename=$__typename, productShortDescriptionAttributes=$productShortDescriptionAttributes)"
}
