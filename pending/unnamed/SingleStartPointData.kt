package unnamed

import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapItem
import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * The map data always gets a one-item start list holding startPoint, followed by endPoints.
 */
data class SingleStartPointData(
    val title: UiText.StringResource,
    val readableStartAddress: String?,
    val startPoint: LogisticsMapItem.PdpLogisticsMapItem,
    val endPoints: ArrayList<LogisticsMapItem.PdpLogisticsMapItem>,
    val pickupPointCount: Int?
) : DetailsState(
    LogisticsMapData(
        listOf(startPoint),
        endPoints
    )
)

/** MeetingPointContent and AddressMapSection name this section so (ActionThunk kind 18 reads it back as SingleStartPointData). */
typealias AddressSectionData = SingleStartPointData
