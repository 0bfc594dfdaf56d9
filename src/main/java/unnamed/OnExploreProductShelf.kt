/*
 * Holds a type name together with explore product shelf attributes.
 */
package unnamed

public data class OnExploreProductShelf(
  public val __typename: String,
  public val exploreProductShelfAttributes: ExploreProductShelfAttributes,
)
