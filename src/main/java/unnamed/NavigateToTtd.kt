/*
 * Booking view event carrying a title and a destination TtdId.
 */
package unnamed

import com.velvizo.android.common.ttd.TtdId

data class NavigateToTtd(
    val title: String,
    val ttdId: TtdId.Destination,
) : BookingViewEvent()
