/*
 * Pairs a GraphQL type name with its product feature fragment; toString prints both fields.
 */
package unnamed

data class ProductFeature4(val __typename: String, val productFeatureFragment: ProductFeatureFragment) {
  override fun toString(): String =
    "ProductFeature(__typename=$__typename, productFeatureFragment=$productFeatureFragment)"
}
