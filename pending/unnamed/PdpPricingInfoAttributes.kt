package unnamed

import com.apollographql.apollo.api.Fragment
import java.time.LocalDate

/**
 * Each field after fromPrice and pricingType may be null, so a product can have no comparison
 * price, saving, offer end date or extra-charge prices.
 */
data class PdpPricingInfoAttributes(
    val fromPrice: FromPrice2,
    val comparisonPrice: ComparisonPrice3?,
    val amountSaved: AmountSaved?,
    val hasSpecialOffer: Boolean,
    val specialsDescription: SpecialOfferInfo?,
    val specialOfferEndDate: LocalDate?,
    val maxTravelersPerUnit: Int?,
    val fromPriceWithExtraCharges: FromPriceWithExtraCharges3?,
    val comparisonPricePlusExtraCharges: ComparisonPricePlusExtraCharges2?,
    val pricingType: PricingTypeEnum,
    val priceVariesByGroupSize: Boolean,
) : Fragment.Data {
    /**
     * The printed name is PDPPricingInfoAttributes, not the class name. A field added to the
     * constructor must also be added here, or it won't appear in logs.
     */
    override fun toString(): String =
        "PDPPricingInfoAttributes(fromPrice=$fromPrice, comparisonPrice=$comparisonPrice, amountSaved=$amountSaved, " +
            "hasSpecialOffer=$hasSpecialOffer, specialsDescription=$specialsDescription, " +
            "specialOfferEndDate=$specialOfferEndDate, maxTravelersPerUnit=$maxTravelersPerUnit, " +
            "fromPriceWithExtraCharges=$fromPriceWithExtraCharges, " +
            "comparisonPricePlusExtraCharges=$comparisonPricePlusExtraCharges, pricingType=$pricingType, " +
            "priceVariesByGroupSize=$priceVariesByGroupSize)"
}
