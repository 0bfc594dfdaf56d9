package unnamed

/** A shelf's `... on ExploreProductWithDistanceShelf` fragment. */
data class OnExploreProductWithDistanceShelf(
    val __typename: String,
    val exploreProductWithDistanceShelfAttributes: ExploreProductWithDistanceShelfAttributes,
)
