/*
 * Holds a GraphQL typename together with its explore attributes.
 */
package unnamed

data class ExploreGeo(
    val __typename: String,
    val exploreAttributes: ExploreAttributes
)
