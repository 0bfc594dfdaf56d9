/*
 * Holds a typename and explore attributes. Its toString reports the name Product rather than
 * Product3.
 */
package unnamed

data class Product3(
    val __typename: String,
    val exploreProductAttributes: ExploreProductAttributes,
) {
    override fun toString(): String =
        "Product(__typename=$__typename, exploreProductAttributes=$exploreProductAttributes)"
}
