/*
 * Holds a GraphQL typename with its product fragment; toString labels the value Product1.
 */
package unnamed

public data class ExploreProductItem(
  public val __typename: String,
  public val exploreProductFragment: ExploreProductFragment,
) {
  override fun toString(): String =
    "Product1(__typename=$__typename, exploreProductFragment=$exploreProductFragment)"
}
