package unnamed

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker

/**
 * Bundles the map's event handlers so they travel as one value.
 */
data class MapCallbacks(
    val onPoiClick: (Marker, Int) -> Unit,
    val onMapClick: () -> Unit,
    val onMapMoved: (CameraPosition) -> Unit,
    val onMapResetCamera: () -> Unit,
    val onCameraResetFinished: () -> Unit,
    val onSearchAreaClick: (Double, Double, Float) -> Unit,
    val onLatLngBoundsCalculated: (LatLngBounds) -> Unit,
)
