/*
 * Pairs a __typename string with its ExploreAttributes.
 */
package unnamed

data class Explore(
    val __typename : String,
    val exploreAttributes: ExploreAttributes
)
