/*
 * Wraps a Product; toString labels it Data, not ProductData.
 */
package unnamed

data class ProductData(
  val product: Product,
) : AmendBookingOptionsDataContract {
  override fun toString(): String = "Data(product=$product)"
}
