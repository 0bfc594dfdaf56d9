/*
 * Analytics event "vi_view_item" whose parameters come from the product after the customer's
 * country is applied; requestContext and paramsType do not affect the map.
 */
package unnamed

data class AnalyticsViewProduct(val product: Product15) : AnalyticsEvent() {
    override val label: String
        get() = "vi_view_item"

    override fun emptyMapFor(customerCountry: String?, requestContext: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
        product.withCustomerGeo(customerCountry).toAnalyticsMap(null)
}
