package unnamed

data class AnalyticsAvailabilityPaxDismiss(
    val product: Product15
) : AnalyticsEvent() {
    override val label = "vi_availability_pax_dismiss"

    /**
     * Only product and customerGeo shape the result; analyticsContext and paramsType are ignored.
     */
    override fun emptyMapFor(
        customerGeo: String?,
        analyticsContext: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> = product.withCustomerGeo(customerGeo).toAnalyticsMap(null)
}
