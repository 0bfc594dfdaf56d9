/*
 * Carries a product's pricing: a required from price, optional comparison and savings amounts,
 * special-offer details, the pricing type and a group-size flag.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.PricingType

data class PricingInfoDto(
    val fromPrice: MoneyDto,
    val comparisonPrice: MoneyDto?,
    val amountSaved: MoneyDto?,
    val hasSpecialOffer: Boolean,
    val specialsDescription: String?,
    val maxTravelersPerUnit: Int?,
    val fromPriceWithExtraCharges: FromPriceWithExtraCharges2?,
    val comparisonPricePlusExtraCharges: MoneyDto?,
    val pricingType: PricingType,
    val priceVariesByGroupSize: Boolean,
)
