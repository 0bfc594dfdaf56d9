package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingDeparturePoint
import com.velvizo.android.viatorql.dtos.shared.Coordinate
import unnamed.BookingUiUtils.toAddress

/** Maps a booking start point to the booking's departure point. */
object DeparturePointMapper {
    /** A missing raw start point text gives an empty raw address. */
    fun map(startPoint: BookingStartPointAttributes): BookingDeparturePoint = BookingDeparturePoint(
        startPoint.address?.addressAttributes?.toAddress(),
        startPoint.geoCoordinate?.let { geo ->
            Coordinate(latitude = geo.geoCoordinateAttributes.latitude, longitude = geo.geoCoordinateAttributes.longitude)
        },
        startPoint.rawStartPointText.orEmpty(),
    )
}
