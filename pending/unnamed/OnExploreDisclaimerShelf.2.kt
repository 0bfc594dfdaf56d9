package unnamed

/**
 * Equality and hashing cover both the type name and the attributes.
 */
public data class OnExploreDisclaimerShelf(val __typename: String, val exploreDisclaimerShelfAttributes: ExploreDisclaimerShelfAttributes) {

}
