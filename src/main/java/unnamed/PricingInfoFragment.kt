/*
 * Holds a GraphQL fragment's pricing fields as Apollo fragment data. fromPrice, pricingType and
 * both flags are non-null, while the other fields may be null.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class PricingInfoFragment(
  val fromPrice: FromPrice,
  val comparisonPrice: ComparisonPrice3?,
  val amountSaved: AmountSaved?,
  val hasSpecialOffer: Boolean,
  val specialsDescription: SpecialsDescription?,
  val maxTravelersPerUnit: Int?,
  val fromPriceWithExtraCharges: FromPriceWithExtraCharges?,
  val comparisonPricePlusExtraCharges: ComparisonPricePlusExtraCharges?,
  val pricingType: PricingTypeEnum,
  val priceVariesByGroupSize: Boolean
) : Fragment.Data
