package unnamed

import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapItem
import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * The base class receives a LogisticsMapData whose only item is startEndPoint.
 */
data class SingleStartEndPointData(
    val title: UiText.StringResource,
    val readableStartEndAddress: String?,
    val startEndPoint: LogisticsMapItem.PdpLogisticsMapItem,
    val pickupPointCount: Int?,
) : DetailsState(LogisticsMapData(listOf(startEndPoint)))
