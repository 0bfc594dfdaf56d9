/*
 * Holds the extra-charge items, totals in the target and product currencies, optional exchange
 * rates, computability and visibility flags, and in-destination fee texts.
 */
package unnamed

data class ExtraChargesSummaryAttributes(
    val items: ArrayList<ExtraChargesSummaryItems>,
    val totalPriceInTargetCurrency: TotalPriceInTargetCurrency,
    val totalPriceInProductCurrency: TotalPriceInProductCurrency,
    val currencyExchangeRates: List<CurrencyExchangeRate>?,
    val canComputeAllCharges: Boolean,
    val visible: Boolean,
    val inDestinationFeesText: List<String>
) : AmendmentAttributes
