package unnamed

import android.graphics.Rect
import com.velvizo.android.common.maps.LatLng
import kotlin.math.hypot

/**
 * The map snapshot's zoom helpers under the name MapSnapshotModel calls them: the bounds expansion
 * and GraphqlTypeAdapter's padded-bounds zoom.
 */
object MapZoomUtils {

    fun expandBoundsAroundCenter(bounds: MapBounds, center: LatLng): MapBounds {
        val boundsCenter = bounds.center()
        val lngSpan = bounds.longitudeRange
        val latSpan = bounds.latitudeRange
        // When the bounds are already centred on center, they are returned unchanged.
        if (boundsCenter == center) return bounds
        val northDist = MapGeometry.distance(center, LatLng(latSpan.north, center.longitude))
        val southDist = MapGeometry.distance(center, LatLng(latSpan.south, center.longitude))
        val westDist = MapGeometry.distance(center, LatLng(center.latitude, lngSpan.west))
        val eastDist = MapGeometry.distance(center, LatLng(center.latitude, lngSpan.east))
        // Taking the farther edge on each axis makes the result symmetric about center and as
        // wide as the longer side.
        val latDist = Math.max(northDist, southDist)
        val lngDist = Math.max(westDist, eastDist)
        return MapBounds(MapGeometry.offset(center, latDist, lngDist), MapGeometry.offset(center, -latDist, -lngDist))
    }

    // zoomForBounds reads only its bounds and sizes, so any adapter instance serves.
    fun zoomForPaddedBounds(bounds: MapBounds, density: Float, padding: Rect, width: Int, height: Int): Float =
        GraphqlTypeAdapter(0).zoomForPaddedBounds(bounds, density, padding, width, height)
}

/**
 * The distances expandBoundsAroundCenter measures and offsets by, in degrees on the plain
 * latitude/longitude grid (each measured pair differs on one axis only).
 */
internal object MapGeometry {
    fun distance(from: LatLng, to: LatLng): Double = hypot(to.latitude - from.latitude, to.longitude - from.longitude)

    fun offset(from: LatLng, latitudeDistance: Double, longitudeDistance: Double): LatLng =
        LatLng(from.latitude + latitudeDistance, from.longitude + longitudeDistance)
}
