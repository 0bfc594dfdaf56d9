/*
 * Holds a typename and show-more attributes; toString labels the value ShowMore.
 */
package unnamed

data class ShowMore2(
    val __typename: String,
    val exploreShowMoreAttributes: ExploreShowMoreAttributes
) {
    override fun toString(): String =
        "ShowMore(__typename=$__typename, exploreShowMoreAttributes=$exploreShowMoreAttributes)"
}
