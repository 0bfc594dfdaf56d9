/*
 * Converts a GraphQL Coordinate into the maps LatLng, latitude first, then longitude.
 */
package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.viatorql.dtos.shared.Coordinate

fun Coordinate.toLatLng(): LatLng = LatLng(latitude, longitude)
