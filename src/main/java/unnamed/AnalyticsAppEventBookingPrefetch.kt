/*
 * Booking-prefetch analytics event whose parameter map always holds just the reason's
 * analyticsName and the success flag, whatever arguments are passed.
 */
package unnamed

internal data class AnalyticsAppEventBookingPrefetch(
    val reason: BookingPrefetchReason,
    val success: Boolean,
) : AnalyticsEvent2() {

    override val label: String get() = "vi_app_event_booking_prefetch"

    override fun emptyMapFor(
        name: String?,
        analyticsContext: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, Any> = mapOf(
        "reason" to reason.analyticsName,
        "success" to success,
    )
}
