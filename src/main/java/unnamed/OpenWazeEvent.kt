/*
 * Map event holding a coordinate, printed as OpenWaze(latLng=...).
 */
package unnamed

import com.velvizo.android.common.maps.LatLng

data class OpenWazeEvent(val latLng: LatLng) : MapEvent() {
    override fun toString(): String = "OpenWaze(latLng=$latLng)"
}
