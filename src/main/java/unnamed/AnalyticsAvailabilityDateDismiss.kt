/*
 * Sends the wrapped product as analytics parameters, with currencyCode passed in as its customer
 * geo.
 */
package unnamed

internal data class AnalyticsAvailabilityDateDismiss(
    val product: Product15
) : AnalyticsEvent() {
    override val label = "vi_availability_date_dismiss"
    override fun emptyMapFor(
        currencyCode: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> {
        return product.withCustomerGeo(customerGeo = currencyCode).toAnalyticsMap(null)
    }
}
