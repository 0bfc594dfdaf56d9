package unnamed

/**
 * Only the nullable fields may be absent. The price, pricing type and both flags are always
 * required.
 */
data class PricingInfoFragment(
  val fromPrice: FromPrice,
  val comparisonPrice: ComparisonPrice?,
  val amountSaved: AmountSaved?,
  val hasSpecialOffer: Boolean,
  val specialsDescription: SpecialsDescription?,
  val maxTravelersPerUnit: Int?,
  val fromPriceWithExtraCharges: FromPriceWithExtraCharges?,
  val comparisonPricePlusExtraCharges: ComparisonPricePlusExtraCharges?,
  val pricingType: PricingType,
  val priceVariesByGroupSize: Boolean
) : e77
