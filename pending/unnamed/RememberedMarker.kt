package unnamed

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.Marker

class RememberedMarker(
    val compositionContext: SessionBase,
    val marker: Marker,
    val markerState: MarkerState,
    var onMarkerClick: (Marker) -> Boolean,
    var onInfoWindowClick: (Marker) -> Unit,
    var onInfoWindowClose: (Marker) -> Unit,
    var onInfoWindowLongClick: (Marker) -> Unit
) : MarkerLifecycle {
    var infoWindowContent: (@Composable (Marker) -> Unit)? = null
    var infoContent: (@Composable (Marker) -> Unit)? = null


    override fun onRemembered() {
        markerState.setMarker(marker)
    }

    /**
     * The state is cleared before removal, so markerState never holds a removed marker;
     * abandonment follows the same path.
     */
    override fun onForgotten() {
        markerState.setMarker(null)
        marker.remove()
    }

    override fun onAbandoned() {
        markerState.setMarker(null)
        marker.remove()
    }

}
