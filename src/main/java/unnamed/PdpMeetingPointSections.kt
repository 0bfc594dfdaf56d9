package unnamed

import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapItem
import com.velvizo.android.uicomponentscompose.util.UiText

/*
 * What buildMeetingpointInfo (PdpSectionBuilder.kt) reads of the fetched product's logistics
 * (PdpResponse.logisticsInfo), under the names it reads them by. Its sections are the logistics
 * sections of the product details (DetailsState), which the page's section list holds beside the
 * feed items and whose map data opens the interactive map (ScreenActionFunction kind 26).
 */

/** The points where travellers meet: the start points (the ones that never are missing). */
val LogisticsInfo.meetingPoints: List<LogisticsPoint2>
    get() = startPoints

/** The other end of the tour; null when the product names none. */
val LogisticsInfo.startingPoints: List<LogisticsPoint2>?
    get() = endPoints

val LogisticsInfo.showPickupCount: Boolean
    get() = pickupAvailable

val LogisticsInfo.pickupCount: Int
    get() = pickupPointCount

/** The readable start address that the single-point sections show. */
val LogisticsInfo.description: String?
    get() = principalAddress

/** The tour ends where it starts when its meeting point is marked as start and end point. */
fun LogisticsInfo.endsAtMeetingPoint(): Boolean = startPoints.any { it.isStartEndPoint }

/** A point's pin: its readable address as title, the instructions under it. */
val LogisticsPoint2.title: String?
    get() = readableAddress

val LogisticsPoint2.address: String?
    get() = locationInstructions

val LogisticsPoint2.isStartEnd: Boolean
    get() = isStartEndPoint

/** One meeting point where the tour also ends. */
fun PdpSingleMeetingSection(
    title: UiText.StringResource,
    description: String?,
    meetingPoint: LogisticsMapItem.PdpLogisticsMapItem,
    pickupLocationCount: Int?,
): DetailsState = SingleStartEndPointData(title, description, meetingPoint, pickupLocationCount)

/** Several meeting points and one point where the tour ends. */
fun PdpSingleStartSection(
    title: UiText.StringResource,
    meetingPoints: List<LogisticsMapItem.PdpLogisticsMapItem>,
    startingPoint: LogisticsMapItem.PdpLogisticsMapItem?,
    pickupLocationCount: Int?,
): DetailsState = MultiStartSingleEndPointData(title, ArrayList(meetingPoints), startingPoint, pickupLocationCount)

/** One meeting point and the points where the tour ends. */
fun PdpStartEndSection(
    title: UiText.StringResource,
    description: String?,
    start: LogisticsMapItem.PdpLogisticsMapItem,
    end: List<LogisticsMapItem.PdpLogisticsMapItem>,
    pickupLocationCount: Int?,
): DetailsState = SingleStartPointData(title, description, start, ArrayList(end), pickupLocationCount)

/** No point to show on a map, only how many pickup points there are. */
fun PdpPickupCountSection(title: UiText.StringResource, pickupCount: Int): DetailsState =
    WillPickupData(title, pickupCount)

/** Several meeting points and several points where the tour ends (none when it ends where it starts). */
data class PdpMultiMeetingSection(
    val title: UiText.StringResource,
    val meetingPoints: List<LogisticsMapItem.PdpLogisticsMapItem>,
    val startingPoints: List<LogisticsMapItem.PdpLogisticsMapItem>,
    val pickupLocationCount: Int?,
) : DetailsState(LogisticsMapData(meetingPoints = meetingPoints, endPoints = startingPoints))
