// Library copy of maps-compose MarkerNode (a MapNode holding the Marker and its MarkerState, clearing the state on removal); only the MarkerImpl update-setter copies (MarkerUpdateFunction kinds 10 to 28, moved too) named it, out of the build: the build uses the library itself.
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
