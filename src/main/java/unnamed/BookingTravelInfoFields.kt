package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import java.time.OffsetDateTime
import java.time.ZoneId

/*
 * The travel info fields that BookingDetailsFormatter reads under its own names, over what
 * BookingTravelInfo holds.
 */

/** When the activity starts. */
val BookingTravelInfo.startTime: OffsetDateTime
    get() = dateTime

/** Only the date is given (BookingTravelInfo.displayDateOnly): no start time is shown. */
val BookingTravelInfo.noStartTimeProvided: Boolean
    get() = displayDateOnly

/** The start points, then the end points. */
val BookingTravelInfo.tripPoints: List<BookingTravelInfo.TravelPoint>
    get() = startPoints + endPoints

/**
 * The traveller meets at a point: no pickup is offered and no separate end point is given.
 * chosen: not shown in the code (how "only a meeting point" follows from the travel info)
 */
val BookingTravelInfo.onlyMeetingPoint: Boolean
    get() = !pickupLocationAvailable && endPoints.isEmpty()

/** The activity ends at a drop-off point of its own. */
val BookingTravelInfo.dropOffMeetingPoint: Boolean
    get() = endPoints.isNotEmpty()

/** Every end point is the start point again. */
val BookingTravelInfo.sameDropOffMeetingPoint: Boolean
    get() = endPoints.isNotEmpty() && endPoints.all { it.pointType.isEndPointSameAsStart() }

/** The start point as written when it could not be placed (stashedStartPointRawText). */
val BookingTravelInfo.meetingPoint: String?
    get() = stashedStartPointRawText

/** A point's name: its local address, else its raw instructions. */
val BookingTravelInfo.TravelPoint.name: String?
    get() = localAddress ?: rawInstructions

val BookingTravelInfo.TravelPoint.type: BookingTravelInfo.TravelPoint.PointType
    get() = pointType

/**
 * A start point the traveller sets (their own location).
 * chosen: not shown in the code (adjustable read as the traveller's custom location)
 */
val BookingTravelInfo.TravelPoint.PointType.Start.isAdjustable: Boolean
    get() = userCustomLocation

/** The time of day, as the booking screens show it. */
fun OffsetDateTime.toTimeDisplay(zoneId: ZoneId): String = BookingUiUtils.formatTime(this, zoneId)

/**
 * Returns true if the point type is an adjustable start point
 */
fun BookingTravelInfo.TravelPoint.PointType.isStartPointAdjustable(): Boolean {
    // End points never count as adjustable. The when has no else, so it must cover every PointType
    // to compile.
    return when (this) {
        is BookingTravelInfo.TravelPoint.PointType.End -> false
        is BookingTravelInfo.TravelPoint.PointType.Start -> isAdjustable
    }
}
