/*
 * Pairs a __typename with an optional product shelf. toString labels it Shelf rather than Shelf3.
 */
package unnamed

data class Shelf3(
    val __typename: String,
    val onExploreProductShelf: OnExploreProductShelf2?
) {
    override fun toString(): String =
        "Shelf(__typename=$__typename, onExploreProductShelf=$onExploreProductShelf)"
}
