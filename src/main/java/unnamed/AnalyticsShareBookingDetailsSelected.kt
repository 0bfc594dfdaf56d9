/*
 * Analytics event with a fixed label whose parameters are the share method's analyticsName and the
 * transaction id, either possibly null.
 */
package unnamed

data class AnalyticsShareBookingDetailsSelected(private val method: ShareText?, private val transactionId: String?) : ComposeUiUtils2() {

    override val label = "vi_share_booking_details_selected"

    override fun emptyMapFor(label: String?, analyticsContext: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> {
        return mapOf("method" to method?.analyticsName, "transaction_id" to transactionId)
    }
}
