package unnamed

data class ProductFeature2(
    val typename: String,
    val productFeatureAttributes: Feature,
) {
    /**
     * Prints the type as ProductFeature and the typename field as __typename instead of the
     * data-class default.
     */
    override fun toString(): String =
        "ProductFeature(__typename=$typename, productFeatureAttributes=$productFeatureAttributes)"
}
