package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.icons.Icon
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapItem
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.mobile.android.R

/**
 * Builder functions that construct UI-ready state for the directions/logistics overview section.
 */
object TravelDirectionsMapper {

  /**
   * Creates the end-point row, or `null` when the booking has no end points.
   * The subtitle says "same as start" when every end point is a placeholder.
   */
  fun createEndPointItem(
    travelInfo: BookingTravelInfo,
    onClick: () -> Unit
  ): BookingDetailsListItemData? {
    // Returns early, so from here on endPoints always has at least one entry.
    if (travelInfo.endPoints.isEmpty()) return null

    val endPoint = travelInfo.endPoints.firstOrNull()
    val endPointType = endPoint?.pointType

    // Only the first end point's type picks the title.
    val titleUiString = when {
      //point type known: use the specific point title
      endPoint != null && endPointType!= null -> TravelPointTexts.pointTitleResource(endPointType!!)
      //no point type: use the default title
      else -> UiText.StringResource(R.string.booking_details_action_item_end_point_title)
    }

    //all end points are placeholders: use the "same as start" text
    val iaModeSubtitle = when {
      (travelInfo.endPoints.isEmpty().not() &&
              travelInfo.endPoints.all { it.pointType.isEndPointSameAsStart() }.not())
        -> {
        // With more than one end point, the generic multiple-points text wins, even if some of
        // them are placeholders.
        if(travelInfo.endPoints.count() > 1) UiText.StringResource(R.string.velvizo_native_booking_logistics_point_subtitle_multiple_end_points)
        else {
          // A single end point shows its address text, then its name, then an empty string when
          // both are null.
          val subtitle = travelInfo.endPoints?.firstOrNull()?.let {
            it.getPointAddressText() ?: it.name
          }
          UiText.DynamicString(subtitle.orEmpty())
        }
      }
     else -> {
        UiText.StringResource(R.string.velvizo_native_booking_logistics_point_subtitle_same_as_start)
      }
    }

    val subTitle = iaModeSubtitle
    val textTitle = titleUiString
    return BookingDetailsListItemData(
      icon = Icon.FINISHING_FLAG,
      clickData = BookingDetailsClickData(onClick = onClick),
      identifier = "booking_details_directions_item_end",
      titleUiString = textTitle,
      titleContentDescriptor = "booking_details_directions_item_end_lbl_title",
      subtitleString = subTitle,
      subtitleContentDescriptor = "booking_details_directions_item_end_lbl_subtitle"
    )
  }

  /**
   * Collects the meeting, end and voucher-redemption points that have coordinates into a
   * [LogisticsMapData] for the travel-directions map, or `null` when there are none.
   */
  fun createLogisticsMapData(
    info: BookingTravelInfo,
    voucherRedemptionPoints: List<ProductLocation>,
    redemptionSubtitle: String?
  ): LogisticsMapData? {
    // The default is the first Start point flagged isDefault. An unnamed default does not hide
    // meeting points.
    val defaultMeetingPoint = info.meetingPoints.firstOrNull {
      val pointType = it.pointType
      pointType is BookingTravelInfo.TravelPoint.PointType.Start &&
        pointType.isDefault
    }
    // Meeting points stay off the map when a named default start point exists, when there are
    // none but a meeting-points text is given, or when they are flagged to be skipped
    val shouldSkipInitial = when {
      defaultMeetingPoint?.name != null -> true
      info.meetingPoints.isEmpty() && !info.meetingPointsText.isNullOrEmpty() -> true
      else -> info.skipMeetingPoints
    }
    // When meeting points are skipped this is null, and orEmpty below turns it into an empty list.
    val meetingPoints = if(!shouldSkipInitial) info.meetingPoints else null

    // Points without a coordinate are dropped from the map. Subtitle lines are joined by the
    // platform line separator, so ["Gate A", "Level 2"] becomes two lines. With no lines the name
    // is used.
    val meetingMapItems = meetingPoints?.mapNotNull { point ->
      point.coordinate?.let {
        LogisticsMapItem.BookingLogisticsMapItem(
          address = point.address?.let {
            AddressTexts.formatAddress(it)
          }.orEmpty(),
          name = point.subtitleLines.joinToString(System.lineSeparator()).takeIf { it.isNotEmpty() } ?: point.name.orEmpty(),
          location = LatLng(
            latitude = it.latitude,
            longitude = it.longitude
          ),
          pointType = point.pointType,
          isSelected = false
        )
      }
    }.orEmpty()
    // End points are never skipped, unlike meeting points.
    val endMapItems = info.endPoints.mapNotNull { point ->
      point.coordinate?.let {
        LogisticsMapItem.BookingLogisticsMapItem(
          address = point.address?.let {
            AddressTexts.formatAddress(it)
          }.orEmpty(),
          name = point.subtitleLines.joinToString(System.lineSeparator()).takeIf { it.isNotEmpty() } ?: point.name.orEmpty(),
          location = LatLng(
            latitude = it.latitude,
            longitude = it.longitude
          ),
          pointType = point.pointType,
          isSelected = false
        )
      }
    }

    // A redemption point needs both latitude and longitude. It is typed as a non-default
    // REDEMPTION start, and every one shares redemptionSubtitle as its name.
    val redemptionMapItems = voucherRedemptionPoints.mapNotNull { point ->
      val lat = point.latitude
      val lng = point.longitude
      if (lat != null && lng != null) {
        LogisticsMapItem.BookingLogisticsMapItem(
          address = point.displayName.orEmpty(),
          name = redemptionSubtitle.orEmpty(),
          location = LatLng(lat.toDouble(), lng.toDouble()),
          pointType = BookingTravelInfo.TravelPoint.PointType.Start(
            startPointType = BookingTravelInfo.TravelPoint.StartPointType.REDEMPTION,
            userCustomLocation = false,
          ),
          isSelected = false,
        )
      } else null
    }

    // Null only when all three lists are empty. Otherwise all three are passed, and some may be
    // empty.
    return if (
      redemptionMapItems.isNotEmpty() ||
      meetingMapItems.isNotEmpty() ||
      endMapItems.isNotEmpty()
    ) {
      LogisticsMapData(
        startItems = meetingMapItems,
        endItems = endMapItems,
        redemptionItems = redemptionMapItems
      )
    } else null
  }

  /**
   * Returns the meeting-point row, or `null` when there is no subtitle text for it.
   *
   * The title follows the type of the first meeting point, falling back to the default
   * meeting-point title. When there are no meeting points, the item is still shown but
   * without any click handler.
   */
  fun createMeetingPointItem(
    travelInfo: BookingTravelInfo,
    onClick: (BookingTravelInfo) -> Unit
  ): BookingDetailsListItemData? {
    val meetingPoints = travelInfo.meetingPoints
    // Only the first meeting point sets the title and the identifier type.
    val defaultMeetingPoint = meetingPoints.firstOrNull()
    val pointType = defaultMeetingPoint?.pointType

    val title = when (pointType) {
      null -> UiText.StringResource(R.string.booking_details_action_item_meeting_point_title)
      else -> TravelPointTexts.pointTitleResource(pointType)
    }

    // A null subtitle means no row is returned at all.
    val subtitle = TravelPointTexts.departureText(travelInfo)

    val startPointType = pointType as? BookingTravelInfo.TravelPoint.PointType.Start
    // "pick_up" only when the first point is a Start whose startType is a pickup type. Otherwise
    // "start", which also covers no points. Example:
    // booking_details_directions_item_pick_up_lbl_title.
    val typeValue = when {
      startPointType != null && startPointType.startType in TravelPointTexts.pickupStartTypes -> {
        "pick_up"
      } else -> {
        "start"
      }
    }
    if (subtitle != null) {
      return BookingDetailsListItemData(
        icon = Icon.LOCATION,
        clickData = if (meetingPoints.isNotEmpty()) {
          BookingDetailsClickData(onClick = { onClick(travelInfo) })
        } else null,
        identifier = "booking_details_directions_item_${typeValue}",
        titleUiString = title,
        titleContentDescriptor = "booking_details_directions_item_${typeValue}_lbl_title",
        subtitleString = subtitle,
        subtitleContentDescriptor = "booking_details_directions_item_${typeValue}_lbl_subtitle"
      )
    }
    return null
  }
}
