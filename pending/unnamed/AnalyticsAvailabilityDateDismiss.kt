package unnamed

internal data class AnalyticsAvailabilityDateDismiss(
    val product: ProductAnalyticsData
) : AnalyticsEvent() {
    override val label = "vi_availability_date_dismiss"
    /**
     * context and paramsType are unused; the map comes only from the product and currency code.
     */
    override fun emptyMapFor(
        currencyCode: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> {
        return product.withCustomerGeo(currencyCode = currencyCode).toAnalyticsMap(null)
    }
}
