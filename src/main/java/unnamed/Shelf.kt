/*
 * Holds one shelf result: its type name, id and three optional variant fields.
 */
package unnamed

data class Shelf(
    val __typename: String,
    val id: ShelfType,
    val onExploreBanner: OnExploreBanner2?,
    val onExploreProductShelf: OnExploreProductShelf?,
    val onExploreDisclaimerShelf: OnExploreDisclaimerShelf?,
)
