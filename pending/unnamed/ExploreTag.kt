package unnamed

/** A tag selected with `{ __typename ...ExploreTagAttributes }`. */
data class ExploreTag(
    val __typename: String,
    val exploreTagAttributes: ExploreTagAttributes,
)
