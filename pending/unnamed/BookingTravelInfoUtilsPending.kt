package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo

// Moved unchanged from BookingTravelInfoUtils.kt (split): it reads flags that BookingTravelInfo does not
// have (isEndPointUnknown, isStartPointModifiable). isStartPointAdjustable is in BookingTravelInfoFields.kt.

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
