// Library copy of maps-compose MapPropertiesNode (binds the CameraPositionState and content padding to the GoogleMap); only its own helper copies (CameraListener, MapPadding) name it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.maps.GoogleMap

internal class GoogleMapNode(
    val map: GoogleMap,
    cameraPositionState: MapCameraController,
    contentDescription: String?,
    density: Density,
    layoutDirection: LayoutDirection,
    contentPadding: PaddingValues
) : MarkerLifecycle {

    var density: Density = density

    var layoutDirection: LayoutDirection = layoutDirection

    /**
     * These steps run once, at construction: padding is applied, the camera controller is bound,
     * and a description is set only when it is non-null.
     */
    init {
        applyMapPadding(this, map, contentPadding)
        cameraPositionState.setMap(this@GoogleMapNode.map)
        contentDescription?.let { this@GoogleMapNode.map.setContentDescription(it) }
    }

    var cameraPositionState: MapCameraController = cameraPositionState

    override fun onAttach() {
        // Each of the four camera callbacks gets its own CameraListener, and every one of them
        // points back at this node.
        val listener = CameraListener(this)
        map.setOnCameraIdleListener(listener)
        map.setOnCameraMoveCanceledListener(CameraListener(this))
        map.setOnCameraMoveStartedListener(CameraListener(this))
        map.setOnCameraMoveListener(CameraListener(this))
    }

    /**
     * Detaching unbinds the controller from the map, and so does disposing.
     */
    override fun onDetach() {
        cameraPositionState.setMap(null)
    }

    override fun onDispose() {
        cameraPositionState.setMap(null)
    }
}
