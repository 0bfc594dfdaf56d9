/*
 * Immutable product record whose toString prints the name Product instead of Product17; only
 * pricingInfo may be null.
 */
package unnamed

data class Product17(
  val productCode: String,
  val title: ProductTitle,
  val defaultPhoto: ProductPhoto,
  val reviewSummary: ReviewSummary4,
  val pricingInfo: PricingInfo8?,
) {
  override fun toString(): String =
    "Product(productCode=$productCode, title=$title, defaultPhoto=$defaultPhoto, reviewSummary=$reviewSummary, pricingInfo=$pricingInfo)"
}
