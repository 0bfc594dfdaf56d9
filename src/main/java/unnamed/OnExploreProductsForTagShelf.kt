/*
 * Holds a __typename string with the tag-shelf product attributes; toString prints both fields
 * under the class name.
 */
package unnamed

data class OnExploreProductsForTagShelf(
    val __typename: String,
    val exploreProductsForTagShelfAttributes: ExploreProductsForTagShelfAttributes
) {
    override fun toString(): String {
        return "OnExploreProductsForTagShelf(__typename=$__typename, exploreProductsForTagShelfAttributes=$exploreProductsForTagShelfAttributes)"
    }
}
