/*
 * Fragment data for a disclaimer shelf: its typename and its required attributes.
 */
package unnamed

data class OnExploreDisclaimerShelf(
    val __typename: String,
    val exploreDisclaimerShelfAttributes: ExploreDisclaimerShelfAttributes,
    )
