/*
 * Pairs a GraphQL __typename with the product's Feature attributes.
 */
package unnamed

public data class ProductFeature5(
    val __typename: String,
    val productFeatureAttributes: Feature,
)
