/*
 * Analytics event carrying product tracking data, with an empty label.
 */
package unnamed

data class AnalyticsAddPaymentInfo(val product: ProductTrackingData) :
    ComposeUiUtils2() {
    override val label: String
        get() = ""
}
