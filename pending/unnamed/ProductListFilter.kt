package unnamed

/**
 * __typename carries the GraphQL type name of the response object.
 */
data class Filter(
  val __typename: String,
  val productListFilterAttributes: ProductListFilterAttributes,
)
