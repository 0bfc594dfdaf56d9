package unnamed

import java.util.Currency

/**
 * Attributes of a price.
 *
 * @property amount The amount in decimal.
 * @property currency The currency for the amount.
 */
data class PriceAttributes(
    val amount: Double,
    val currency: Currency
): AmendmentAttributes
