package unnamed

import com.velvizo.android.common.maps.LatLng

data class MultiPoint2(
    val isOnline: Boolean,
    val mapCenter: LatLng,
    val mapMarkers: ArrayList<*>,
    val ctaList: List<*>,
) : MapState() {

    /**
     * Prints the name MultiPoint, not the class name MultiPoint2.
     */
    override fun toString(): String =
        "MultiPoint(isOnline=$isOnline, mapCenter=$mapCenter, mapMarkers=$mapMarkers, ctaList=$ctaList)"
}
