// Library copy of maps-compose ComposeInfoWindowAdapter (renders a marker's info window content in a ComposeView); only the MapApplier copy (MapMarkerAdapter) named it, out of the build: the build uses the library itself.
package unnamed

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker

class MarkerInfoWindowAdapter(
    val mapView: MapView,
    val markerNodeFinder: SwitchLambda3
) : GoogleMap.InfoWindowAdapter {

    /**
     * Google Maps calls this only when getInfoWindow returns null, and places the result inside
     * the default window frame.
     */
    override fun getInfoContents(marker: Marker): View? {
        // Returning null when there is no node or no content lets the map fall back to its
        // default.
        val node = markerNodeFinder(marker) ?: return null
        val content = node.infoContent ?: return null

        val composeView = ComposeView(mapView.context)
        composeView.setContent {
            content(marker)
        }
        // Attaching gives the view the node's composition context so it can compose.
        mapView.attachComposeView(composeView, node.compositionContext)
        return composeView
    }

    override fun getInfoWindow(marker: Marker): View? {
        val node = markerNodeFinder(marker) ?: return null
        val window = node.infoWindowContent ?: return null

        val composeView = ComposeView(mapView.context)
        composeView.setContent {
            window(marker)
        }
        mapView.attachComposeView(composeView, node.compositionContext)
        return composeView
    }
}
