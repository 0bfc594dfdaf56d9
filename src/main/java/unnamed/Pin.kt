/*
 * Apollo union holder in which __typename names the concrete type and each branch is nullable.
 */
package unnamed

data class Pin(
  val __typename: String,
  val onProductListAttractionMapPin: OnProductListAttractionMapPin?,
  val onProductListProductMapPin: ProductMapPin?
)
