/*
 * Holds map details for several start points and at most one end point. It derives the
 * LogisticsMapData passed to DetailsState from those values. Equality, hashing and text output use
 * only the four constructor properties.
 */
package unnamed

import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapItem
import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * The start points become meetingPoints. A non-null endPoint becomes a one-element endPoints list,
 * and null gives an empty list.
 */
class MultiStartSingleEndPointData(
    val title: UiText.StringResource,
    val startPoints: ArrayList<LogisticsMapItem>,
    val endPoint: LogisticsMapItem.PdpLogisticsMapItem?,
    val pickupPointCount: Int?
) : DetailsState(
    LogisticsMapData(
        meetingPoints = startPoints,
        endPoints = if (endPoint != null) listOf(endPoint) else emptyList()
    )
) {

    /**
     * Superclass state is not compared. It is built from these same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiStartSingleEndPointData) return false
        return title == other.title &&
                startPoints == other.startPoints &&
                endPoint == other.endPoint &&
                pickupPointCount == other.pickupPointCount
    }

    /**
     * This uses the usual 31-multiplier combination over the same fields as equals. A null
     * endPoint or pickupPointCount adds 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (startPoints.hashCode())
        result = 31 * result + (endPoint?.hashCode() ?: 0)
        result = 31 * result + (pickupPointCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MultiStartSingleEndPointData(title=$title, startPoints=$startPoints, endPoint=$endPoint, pickupPointCount=${pickupPointCount})"
    }
}
