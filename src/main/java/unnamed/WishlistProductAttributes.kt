/*
 * Product data usable as AmendmentAttributes; only pricingInfo and primaryLocation may be null.
 */
package unnamed

data class WishlistProductAttributes(
  val productCode: String,
  val pricingInfo: PricingInfo11?,
  val defaultPhoto: DefaultPhoto14,
  val title: Title,
  val primaryLocation: PrimaryLocation9?,
  val reviewSummary: ReviewSummary2,
  val itinerary: Itinerary5,
) : AmendmentAttributes
