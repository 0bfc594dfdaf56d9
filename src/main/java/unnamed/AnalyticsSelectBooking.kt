/*
 * Analytics event whose parameters are the booking's after withCustomerGeo is applied with the
 * key.
 */
package unnamed

data class AnalyticsSelectBooking(
    val booking: BookingAnalyticsEvent,
) : AnalyticsEvent() {
    override val label = "vi_select_item"

    override fun emptyMapFor(
        key: String?,
        events: AnalyticsContext?,
        paramsType: ParamsType,
    ) = booking.withCustomerGeo(key).toAnalyticsParams()
}
