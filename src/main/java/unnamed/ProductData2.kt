/*
 * Product data from GraphQL: type name, optional featured reviews, required attributes.
 */
package unnamed

data class ProductData2(
    val __typename: String,
    val featuredReviews: FeaturedReviews?,
    val pdpProductAttributes: PdpProductAttributes,
) {
    /**
     * Printed under the name Product, not ProductData2.
     */
    override fun toString(): String =
        "Product(__typename=$__typename, featuredReviews=$featuredReviews, pdpProductAttributes=$pdpProductAttributes)"
}
