/*
 * Pairs a GraphQL __typename with the item's explore product attributes.
 */
package unnamed

data class ExploreItem(
  val __typename: String,
  val exploreProductAttributes : ExploreProductAttributes
)
