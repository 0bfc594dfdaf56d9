/*
 * Immutable map state: points of interest, optional selected and center coordinates, original
 * bounds, zoom, and control flags. Every field has a default, so MapDisplayData() is an empty
 * state.
 */
package unnamed

data class MapDisplayData(
    val poiList: List<Poi> = emptyList(),
    val selectedLatitude: Double? = null,
    val selectedLongitude: Double? = null,
    val centerLongitude: Double? = null,
    val centerLatitude: Double? = null,
    val originalLatLngBounds: MapBounds? = null,
    val zoom: Float = 0f,
    val showSearchAreaButton: Boolean = false,
    val showSearchProgress: Boolean = false,
    val showResetCameraButton: Boolean = false,
    val resetCameraPosition: Boolean = false
)
