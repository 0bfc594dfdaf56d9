package unnamed

/**
 * The direct (not cart) checkout of a product from the availability screen
 * (AvailabilityViewModel's checkout); AppsFlyer reports it as af_initiated_checkout.
 */
data class CheckoutTrackingEvent(val product: ProductTrackingData, val isLoggedIn: Boolean) : AnalyticsEvent() {
    // The cart checkout's event name (AnalyticsBeginCheckoutEvent) (chosen: not shown in the code).
    override val label: String
        get() = "vi_begin_checkout"

    /** The product's item params, with whether the user is logged in ("is_logged_in", as AnalyticsBookingComplete names it). */
    override fun emptyMapFor(name: String?, source: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
        product.toAnalyticsMap(null) + ("is_logged_in" to isLoggedIn)
}
