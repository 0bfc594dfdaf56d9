/*
 * Builds the parameter map for the product-page view analytics event labelled vi_pdp_view. The
 * public constructor fixes the video flag to false.
 */
package unnamed

import okhttp3.sse.EventSource

data class AnalyticsPdpView private constructor(
    val averageBookingDaysInAdvance: Double?,
    val showVideo: Boolean,
    val itemId: String?,
) : ComposeUiUtils2() {
    // The video flag is always false for this event.
    constructor(
        averageBookingDaysInAdvance: Double?,
        itemId: String?,
    ) : this(averageBookingDaysInAdvance, false, itemId)

    override val label: String get() = "vi_pdp_view"

    override fun emptyMapFor(
        eventName: String?,
        source: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, Any?> {
        // The map is the same whatever event name, source or params type is passed, and show_video
        // is written as a literal false.
        return mapOf(
            "average_booking_days_in_advance" to averageBookingDaysInAdvance,
            "show_video" to false,
            "item_id" to itemId,
        )
    }
}
