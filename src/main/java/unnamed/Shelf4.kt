/*
 * One explore shelf with its typename, shelf type and optional product or disclaimer fragment;
 * toString prints it under the name Shelf.
 */
package unnamed

data class Shelf4(
	val __typename: String,
	val id: ExploreShelfType,
	val onExploreProductShelf: ExploreProductShelf?,
	val onExploreDisclaimerShelf: ExploreDisclaimerShelfData?
) {
	override fun toString(): String =
		"Shelf(__typename=$__typename, id=$id, onExploreProductShelf=$onExploreProductShelf, onExploreDisclaimerShelf=$onExploreDisclaimerShelf)"
}
