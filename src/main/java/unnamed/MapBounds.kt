/*
 * Holds a map rectangle as a latitude range and a longitude range, built from the ranges or from
 * north-east and south-west corners, which the corner getters rebuild. center averages the
 * latitudes and takes the longitude midpoint going east from west.
 */
package unnamed

import com.velvizo.android.common.maps.LatLng
import kotlin.math.floor

class MapBounds(
    val latitudeRange: LatitudeRange,
    val longitudeRange: LongitudeRange
) {
    constructor(northEast: LatLng, southWest: LatLng): this(
        LatitudeRange(north = northEast.latitude, south = southWest.latitude),
        LongitudeRange(east = northEast.longitude, west = southWest.longitude)
    )

    fun center(): LatLng = LatLng(
        (latitudeRange.north + latitudeRange.south) / 2,
        calculateLongitudeCenter(longitudeRange.west, longitudeRange.east)
    )

    val northEast: LatLng
        get() = LatLng(
            latitude = latitudeRange.north,
            longitude = longitudeRange.east
        )

    val southWest: LatLng
        get() = LatLng(
            latitude = latitudeRange.south,
            longitude = longitudeRange.west
        )

    companion object {
        // A zero-size box at LatLng.NULL's point, with both bounds of each range equal.
        val EMPTY: MapBounds = MapBounds(
            latitudeRange = LatLng.NULL.let { LatitudeRange(north = it.latitude, south = it.latitude) },
            longitudeRange = LatLng.NULL.let { LongitudeRange(east = it.longitude, west = it.longitude) }
        )

        private fun calculateLongitudeCenter(west: Double, east: Double): Double {
            val distance = east - west
            // The west-to-east span is wrapped into [0, 360) before it is halved. Example: west
            // 170, east -170 gives distance -340, wrapped to 20, half 10; then 170 + 10 = 180, and
            // rint(0.5) is 0, so the result is 180.
            val halfDistanceFromEastToWest = (distance - floor(distance / 360.0) * 360.0) / 2.0

            return Math.rint((halfDistanceFromEastToWest + west) / 360.0) * 360.0 + (halfDistanceFromEastToWest + west)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapBounds) return false

        if (latitudeRange != other.latitudeRange) return false
        if (longitudeRange != other.longitudeRange) return false

        return true
    }

    override fun hashCode(): Int {
        var result = latitudeRange.hashCode()
        result = 31 * result + longitudeRange.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints south,west;north,east, for example 1.0,2.0;3.0,4.0 for south 1, west 2, north 3,
        // east 4.
        return "${latitudeRange.south},${longitudeRange.west};${latitudeRange.north},${longitudeRange.east}"
    }
}
