/*
 * Pairs a GraphQL __typename with the filter attributes read alongside it.
 */
package unnamed

data class Filters2(
  val __typename: String,
  val filterAttributes: FilterAttributes,
)
