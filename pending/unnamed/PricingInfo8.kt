package unnamed

/**
 * Holds only fromPrice, which is never null.
 */
data class PricingInfo(
    val fromPrice: FromPrice,
)
