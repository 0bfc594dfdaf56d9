package unnamed

/**
 * currencyExchangeRates may be null. The ArrayLists are shared, not duplicated, by the data class
 * copy().
 */
data class ExtraChargesSummaryAttributes(
    val items: ArrayList<ExtraChargesSummaryItems>,
    val totalPriceInTargetCurrency: AmendmentTotalPriceQuery.TotalPriceInTargetCurrency,
    val totalPriceInProductCurrency: AmendmentTotalPriceQuery.TotalPriceInProductCurrency,
    val currencyExchangeRates: List<AmendmentTotalPriceQuery.CurrencyRate>?,
    val canComputeAllCharges: Boolean,
    val visible: Boolean,
    val inDestinationFeesText: ArrayList<ExtraChargesSummaryTextInterpolations>
) : AmendmentAttributes
