/*
 * Carries a single FromPrice value as all of its data.
 */
package unnamed

data class PricingInfo8(
    val fromPrice: FromPrice,
)
