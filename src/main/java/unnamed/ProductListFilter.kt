/*
 * Pairs a type name string with the filter attributes it describes.
 */
package unnamed

data class ProductListFilter(
  val __typename: String,
  val productListFilterAttributes: ProductListFilterAttributes,
)
