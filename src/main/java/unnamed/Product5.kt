/*
 * Product data whose toString prints the name Product instead of Product5. Equality and hashing
 * stay generated.
 */
package unnamed

data class Product5(
  val productCode: String,
  val title: ProductTitle,
  val primaryLocation: PrimaryLocation?,
  val pricingInfo: PricingInfo4?,
  val isEligibleForCart: Boolean?,
) {
  override fun toString(): String =
    "Product(productCode=$productCode, title=$title, primaryLocation=$primaryLocation, pricingInfo=$pricingInfo, isEligibleForCart=$isEligibleForCart)"
}
