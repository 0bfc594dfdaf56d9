package unnamed

/** A shelf's `... on ExploreAttractionShelf` fragment. */
data class OnExploreAttractionShelf(
    val __typename: String,
    val exploreAttractionShelfAttributes: ExploreAttractionShelfAttributes,
)
