package unnamed

import java.util.Currency

/**
 * Attributes related to extra charges currency exchange rate.
 *
 * @param fromCurrency The currency being converting from.
 * @param toCurrency The currency being converting to.
 * @param rate The currency conversion rate.
 */
data class ExtraChargesCurrencyExchangeRateAttributes(
    val fromCurrency: Currency,
    val toCurrency: Currency,
    val rate: Double
): AmendmentAttributes
