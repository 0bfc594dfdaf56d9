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
