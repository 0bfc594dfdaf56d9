package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo

/**
 * Returns the formatted address text for the given point or null if address does not exist.
 */
fun BookingTravelInfo.TravelPoint.getPointAddressText(): String? {
    // A null address yields null without calling the formatter.
    return address?.let { AddressFormatter.formatAddress(it) }
}

/**
 * Checks if this travel info is for an open-ended tour:
 * the end point is unknown and the start point is not modifiable.
 *
 * @receiver The [BookingTravelInfo] to check.
 * @return `true` if this is an open-ended tour, `false` otherwise.
 */
fun BookingTravelInfo.isOpenEnded(): Boolean {
    // An unknown end point with a modifiable start gives false. Both conditions must hold.
    return isEndPointUnknown && !isStartPointModifiable
}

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

/**
 * Returns true if the travel point type is a [BookingTravelInfo.TravelPoint.PointType.Start] type.
 */
fun BookingTravelInfo.TravelPoint.PointType.isStartPoint(): Boolean {
    return this is BookingTravelInfo.TravelPoint.PointType.Start
}

/**
 * Returns true if the travel point type is an [BookingTravelInfo.TravelPoint.PointType.End] type with `SAME_AS_START` end point type.
 */
fun BookingTravelInfo.TravelPoint.PointType.isEndPointSameAsStart(): Boolean {
    // A Start type always gives false, whatever its other fields.
    return this is BookingTravelInfo.TravelPoint.PointType.End &&
        endPointType == BookingTravelInfo.TravelPoint.EndPointType.SAME_AS_START
}
