package unnamed

import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapItem
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** Booking screens: the map of the directions section and the cancel-reason list run their clicks through BookingActionRunner2. */
class BookingActionRunner2Test {

    @Test
    fun theMapClickAndTheChosenReasonReachTheirHandlers() {
        val opened = mutableListOf<LogisticsMapData?>()
        val mapData = LogisticsMapData(meetingPoints = emptyList<LogisticsMapItem>())
        val section = DirectionsSection(UiText.StringResource(R.string.booking_details_action_item_meeting_point_title), mapData,
            persistentListOf<Any>(), { opened += it }, null, 0)
        // MapSheetContent builds kind 2 from the section and its map data.
        BookingActionRunner2(2, section, mapData).invoke()
        assertEquals(listOf(mapData), opened)

        val picked = mutableListOf<ReasonItem>()
        val reason = ReasonItem("CHANGE_OF_PLANS", "My plans changed")
        // CancelBookingReasons builds kind 16 from onReasonSelected and the tapped reason.
        BookingActionRunner2(16, { it: ReasonItem -> picked += it }, reason).invoke()
        assertEquals(listOf(reason), picked)
    }
}
