package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo

// Moved unchanged from BookingTravelInfoUtils.kt (split): both read flags that BookingTravelInfo and
// its PointType.Start do not have (isEndPointUnknown, isStartPointModifiable, isAdjustable).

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
