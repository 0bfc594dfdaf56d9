package unnamed

/**
 * The ExtraChargeItemAttributes fragment: an extra charge's name, its optional display name, its
 * price in the original, target and product currencies, and how many units it counts.
 */
data class ExtraChargeItemAttributes(
    val name: String,
    val overrideName: String?,
    val priceInOriginalCurrency: PriceInOriginalCurrency,
    val priceInTargetCurrency: PriceInTargetCurrency,
    val priceInProductCurrency: PriceInProductCurrency,
    val numberOfUnits: Double,
)
