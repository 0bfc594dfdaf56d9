/*
 * Analytics event vi_availability_no_options; its parameters come only from the product's
 * analytics map with the customer geo applied.
 */
package unnamed

data class AnalyticsAvailabilityNoOptions(val product: Product15) : ComposeUiUtils2() {
    override val label: String
        get() = "vi_availability_no_options"

    override fun emptyMapFor(customerGeo: String?, analyticsContext: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> {
        return product.withCustomerGeo(customerGeo).toAnalyticsMap(null)
    }

}
