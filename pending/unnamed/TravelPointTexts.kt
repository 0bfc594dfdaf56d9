/*
 * Builds display text for a booking's travel information. departureText chooses one departure line
 * through ordered checks on the travel points and departure information. pointTitleResource maps a
 * travel point's type to a title resource and uses pickupStartTypes to separate pickup starts from
 * meeting points. Both return UiText, either a string resource or a plain string. The fixed list
 * is the object's only state.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.mobile.android.R

internal object TravelPointTexts {

    /**
     * Branches are checked in order and the first match wins; null is returned only when no branch
     * applies.
     */
    @JvmStatic
    fun departureText(info: BookingTravelInfo): UiText? {
        val travelPoints = info.travelPoints
        val departureInformation = info.departureInformation
        return when {
            // Hop-on hop-off takes priority even when travel points are present.
            info.isHopOnHopOff ->
                UiText.StringResource(R.string.velvizo_booking_details_departure_hoponhopoff_option)
            // Finds the first Start point with isUnitDefined true and uses its non-blank
            // description as the format argument; the repeated search with first() below cannot
            // throw, because this condition already found such a point.
            !travelPoints.firstOrNull {
                (it.pointType as? BookingTravelInfo.TravelPoint.PointType.Start)?.isUnitDefined == true
            }?.description.isNullOrBlank() ->
                UiText.StringResource(
                    R.string.velvizo_booking_details_departure_user_custom_input,
                    travelPoints.first { (it.pointType as? BookingTravelInfo.TravelPoint.PointType.Start)?.isUnitDefined == true }.description ?: ""
                )
            // Used only when there are no points; an empty departureInformation falls through to
            // null.
            travelPoints.isEmpty() && departureInformation != null && departureInformation.isNotEmpty() ->
                UiText.DynamicString(departureInformation)
            // Takes the first point with a geocode or a non-blank description and prefers its
            // address text over the description; if no point qualifies, the result is an empty
            // string rather than null.
            travelPoints.isNotEmpty() ->
                UiText.DynamicString(
                    travelPoints.find { it.geocode != null || !it.description.isNullOrBlank() }
                        ?.let { pt ->
                            pt.getPointAddressText() ?: pt.description
                        } ?: ""
                )
            else ->
                null
        }
    }

    /**
     * Start subtypes that count as pickup; any other start type gets the meeting-point title.
     */
    val pickupStartTypes = listOf(
        BookingTravelInfo.TravelPoint.StartPointType.PICKUP,
        BookingTravelInfo.TravelPoint.StartPointType.AIRPORT_PICKUP,
        BookingTravelInfo.TravelPoint.StartPointType.HOTEL_PICKUP,
        BookingTravelInfo.TravelPoint.StartPointType.PORT_PICKUP,
        BookingTravelInfo.TravelPoint.StartPointType.TRAIN_PICKUP
    )

    @JvmStatic
    fun pointTitleResource(pointType: BookingTravelInfo.TravelPoint.PointType): UiText.StringResource {
        // The when expression has no else branch, so Start and End must cover every PointType case
        // for it to compile.
        return when (pointType) {
            is BookingTravelInfo.TravelPoint.PointType.Start -> {
                // For example, HOTEL_PICKUP gives the pickup title and a non-listed start type
                // gives the meeting-point title.
                if (pickupStartTypes.contains(pointType.pointType)) {
                    UiText.StringResource(R.string.booking_details_action_item_pickup_point_title)
                } else {
                    UiText.StringResource(R.string.booking_details_action_item_meeting_point_title)
                }
            }

            is BookingTravelInfo.TravelPoint.PointType.End -> {
                when (pointType.pointType) {
                    // Only DROP_OFF gets the drop-off title; the three other end types share the
                    // end-point title.
                    BookingTravelInfo.TravelPoint.EndPointType.DROP_OFF -> {
                        UiText.StringResource(R.string.booking_details_action_item_dropoff_point_title)
                    }
                    BookingTravelInfo.TravelPoint.EndPointType.SAME_AS_START,
                    BookingTravelInfo.TravelPoint.EndPointType.END,
                    BookingTravelInfo.TravelPoint.EndPointType.OTHER, -> {
                        UiText.StringResource(R.string.booking_details_action_item_end_point_title)
                    }
                }
            }
        }
    }
}
