/*
 * Immutable pricing record for an ArticleAttributes. fromPrice, hasSpecialOffer and pricingType
 * are always set. Comparison, savings, special-offer, traveler limit and extra-charge prices may
 * be null.
 */
package unnamed

public data class PricingInfoAttributes(
    public val fromPrice: FromPrice,
    public val comparisonPrice: ComparisonPrice3?,
    public val amountSaved: AmountSaved?,
    public val hasSpecialOffer: Boolean,
    public val specialsDescription: SpecialsDescription?,
    public val maxTravelersPerUnit: Int?,
    public val fromPriceWithExtraCharges: FromPriceWithExtraCharges?,
    public val comparisonPricePlusExtraCharges: ComparisonPricePlusExtraCharges?,
    public val pricingType: PricingTypeEnum,
) : ArticleAttributes
