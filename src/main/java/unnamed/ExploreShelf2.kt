/*
 * Holds a shelf's __typename and id plus two nullable type-specific parts.
 */
package unnamed

data class ExploreShelf2(
  val __typename: String,
  val id: ShelfType,
  val onExploreProductShelf: OnExploreProductShelf?,
  val onExploreDisclaimerShelf: OnExploreDisclaimerShelf?,
)
