/*
 * Display values for a product detail page summary: title, operator, label, prices held as
 * strings, extra charges, review rating and count, charge unit, and special-offer flags and expiry
 * data.
 */
package unnamed

data class PdpProductSummaryData(
    val productTitle: String,
    val tourOperatorTitle: String?,
    val label: CommerceLabel?,
    val minPrice: String?,
    val comparisonPrice: String?,
    val amountSaved: String?,
    val extraCharges: String?,
    val extraChargesText: List<String>,
    val reviewRating: Float,
    val reviewCount: Int,
    val chargeUnit: ChargeUnit?,
    val priceVariesByGroupSize: Boolean,
    val showSimplifiedRatings: Boolean,
    val discountPercentage: Int?,
    val specialOfferExpirationData: PdpSpecialOfferExpirationData?,
    val hasSpecialOfferWithExpirationDate: Boolean,
)
