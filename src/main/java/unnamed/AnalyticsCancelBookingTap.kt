/*
 * Analytics event labelled vi_cancel_booking_tap; its parameter map holds only transaction_id, and
 * emptyMapFor ignores all of its arguments.
 */
package unnamed

data class AnalyticsCancelBookingTap(
    val transactionId: String,
) : AnalyticsEvent2() {
    override fun emptyMapFor(
        name: String?,
        requestType: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, Any?> {
        return mapOf(
            "transaction_id" to transactionId,
        )
    }

    override val label: String
        get() = "vi_cancel_booking_tap"
}
