/*
 * Builds the meeting-point row of a booking's details list, or returns null when no row applies.
 * The subtitle comes from TravelPointTexts.departureText when it yields one. Otherwise isOpenEnded
 * selects a pickup row, worded and clickable differently for the lead traveller and for a
 * companion. All three rows share the location icon and the same test tags, so tests find the row
 * by one tag whichever variant shows.
 */
package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.mobile.android.R

internal fun meetingPointItem(
    status: BookingStatus,
    travelInfo: BookingTravelInfo,
    onClick: (Any?) -> Unit,
    isLeadTraveller: Boolean,
    travelCompanionName: String?,
): BookingDetailsListItemData<*>? {
    // Cancelled and rejected bookings skip every branch and fall through to the null at the end,
    // so no row appears.
    if (status != BookingStatus.CANCELLED && status != BookingStatus.REJECTED) {
        val meetingPointText = TravelPointTexts.departureText(travelInfo)

        // Branches are tried in order: a departure text wins even when the booking is open ended,
        // and the lead-traveller check only matters once no text exists.
        when {
            // A meeting point is defined
            meetingPointText != null -> {
                // The subtitle here is the departure text itself rather than a string resource,
                // and the click data forwards its argument to the caller's callback unchanged.
                return BookingDetailsListItemData(
                    icon = Icon.LOCATION,
                    iconTag = "booking_details_overview_item_meeting_point",
                    title = UiText.StringResource(
                        R.string.booking_details_action_item_meeting_point_title,
                    ),
                    titleTag = "booking_details_overview_item_meeting_point_lbl_title",
                    subtitle = meetingPointText,
                    subtitleTag = "booking_details_overview_item_meeting_point_lbl_subtitle",
                    clickListenerData = BookingDetailsClickData(
                        tag = "booking_details_overview_item_meeting_point",
                        onClick = {
                            onClick(it)
                        }
                    ),
                )
            }
            // No meeting point, pickup for the lead traveller
            isLeadTraveller && isOpenEnded(travelInfo) -> {
                return BookingDetailsListItemData(
                    icon = Icon.LOCATION,
                    iconTag = "booking_details_overview_item_meeting_point",
                    title = UiText.StringResource(
                        R.string.booking_details_action_item_pickup_point_title,
                    ),
                    titleTag = "booking_details_overview_item_meeting_point_lbl_title",
                    subtitle = UiText.StringResource(
                        R.string.booking_details_action_item_pickup_point_subtitle,
                    ),
                    subtitleTag = "booking_details_overview_item_meeting_point_lbl_subtitle",
                    clickListenerData = BookingDetailsClickData(
                        tag = "booking_details_overview_item_meeting_point",
                        onClick = {
                            onClick(it)
                        }
                    ),
                )
            }
            // No meeting point, pickup shown to a travel companion without a click action
            !isLeadTraveller && isOpenEnded(travelInfo) -> {
                // Companions get a row without click data, and a null companion name reaches the
                // subtitle resource as an empty string.
                return BookingDetailsListItemData(
                    icon = Icon.LOCATION,
                    iconTag = "booking_details_overview_item_meeting_point",
                    title = UiText.StringResource(
                        R.string.booking_details_action_item_pickup_point_travel_companion_title,
                    ),
                    titleTag = "booking_details_overview_item_meeting_point_lbl_title",
                    subtitle = UiText.StringResource(
                        R.string.booking_details_action_item_pickup_point_travel_companion_subtitle,
                        travelCompanionName ?: ""
                    ),
                    subtitleTag = "booking_details_overview_item_meeting_point_lbl_subtitle",
                    clickListenerData = null,
                )
            }
        }
    }
    // Reached for cancelled or rejected bookings, and for active ones with neither a departure
    // text nor an open-ended travel info.
    return null
}
