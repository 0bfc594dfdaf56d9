// Library copy of maps-compose MapPropertiesNode's camera listeners (idle, move, move-started, move-canceled updating the camera state); only the MapPropertiesNode copy (GoogleMapNode) named it, out of the build: the build uses the library itself.
package unnamed

import com.google.android.gms.maps.GoogleMap

class CameraListener(val host: GoogleMapNode) : GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveCanceledListener,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraMoveListener {

    /**
     * When the camera settles, movement ends and the final position is stored.
     */
    override fun onCameraIdle() {
        (host.cameraState.isMoving as SnapshotStateValue).setValue(false)
        (host.cameraState.rawPosition as SnapshotStateValue).setValue(host.map.cameraPosition)
    }

    override fun onCameraMove() {
        // Keep the stored camera position in sync while the map moves
        (host.cameraState.rawPosition as SnapshotStateValue).setValue(host.map.cameraPosition)
    }

    /**
     * A cancelled move clears isMoving but keeps the last position from onCameraMove.
     */
    override fun onCameraMoveCanceled() {
        (host.cameraState.isMoving as SnapshotStateValue).setValue(false)
    }

    override fun onCameraMoveStarted(cameraMoveReason: Int) {
        // Codes with no matching CameraMoveReason map to UNKNOWN instead of failing.
        val reason =
            CameraMoveReason.values().find { it.value == cameraMoveReason } ?: CameraMoveReason.UNKNOWN
        (host.cameraState.moveStartedReason as SnapshotStateValue).setValue(reason)
        (host.cameraState.isMoving as SnapshotStateValue).setValue(true)
    }
}
