/*
 * Data class that pairs a __typename string with its ExploreTagShelfAttributes.
 */
package unnamed

public data class OnExploreTagShelf(
  public val __typename: String,
  public val exploreTagShelfAttributes: ExploreTagShelfAttributes
)
