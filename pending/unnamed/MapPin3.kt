package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo

/**
 * One pin of the logistics map (LogisticsMapViewModel). Product page pins carry [poiType]; booking
 * pins carry [pointType] and [isPreselected] instead.
 */
data class MapPin3(
    val label: String,
    val subTitle: String,
    val latLng: LatLng,
    val role: MapPinRole,
    val poiType: PoiType?,
    val pointType: BookingTravelInfo.TravelPoint.PointType?,
    val mapPinId: String,
    val isPreselected: Boolean,
) {
    /** True for an end pin, selected or not: end pins keep an end role when the selection moves. */
    fun isEnd(): Boolean = role == MapPinRole.END || role == MapPinRole.END_SELECTED
}
