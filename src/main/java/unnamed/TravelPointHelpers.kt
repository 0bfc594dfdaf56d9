/*
 * Converts booking travel points into display text, map directions and label string resources. A
 * point yields PointDirections only when it has both a coordinate and address text, and
 * joinPointNames joins each point's getPointName text with the given separator, in list order.
 */
package unnamed

import android.content.res.Resources
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo.TravelPoint
import com.velvizo.mobile.android.R

object TravelPointHelpers {

  @JvmStatic
  public fun joinPointNames(
    points: List<BookingTravelInfo.TravelPoint>,
    resources: Resources,
    separator: String
  ): String {
    return points.joinToString(separator = separator) { it.getPointName(resources) }
  }

  @JvmStatic
  public fun TravelPoint.toPointDirections(): PointDirections? {
    val coordinate = this.coordinate
        ?: return null
    val pointName = getPointAddressText() ?: return null
    return PointDirections(pointName, coordinate.toLatLng())
  }

  @JvmStatic
  public fun firstPointDirections(points: List<BookingTravelInfo.TravelPoint>): PointDirections? {
    // Directions come only from a list of exactly one point whose type is not end-same-as-start.
    // An empty list, or a list of two points, gives null even when the first point has a
    // coordinate.
    return points
        .firstOrNull()
        ?.takeUnless { it.pointType.isEndPointSameAsStart() || points.size != 1 }
        ?.toPointDirections()
  }

  /**
   * End types, and start types not listed below, return null.
   */
  @JvmStatic
  public fun TravelPoint.PointType.getPointTypeLabelRes(): Int? = when (this) {
    is TravelPoint.PointType.Start -> when (startPointType) {
      TravelPoint.StartPointType.AIRPORT_PICKUP,
      TravelPoint.StartPointType.HOTEL_PICKUP,
      TravelPoint.StartPointType.PORT_PICKUP,
      TravelPoint.StartPointType.TRAIN_PICKUP ->
          R.string.orion_product_pickup_point_singular_subtitle
      TravelPoint.StartPointType.REDEMPTION -> R.string.nova_booking_ticket_redemption_point
      else -> null
    }
    is TravelPoint.PointType.End -> null
  }
}
