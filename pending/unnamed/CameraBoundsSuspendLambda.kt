package unnamed

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

suspend fun runCameraBounds(
    mapState: MapDisplayData,
    mapCallbacks: MapCallbacks,
    cameraAnimator: MapCameraController,
    isMapReady: ActionContext,
) {
    // Every early exit still calls onCameraResetFinished, so the caller is notified whether or not
    // the camera moves.
    when {
        isMapReady.value.not() -> {
            mapCallbacks.onCameraResetFinished()
            return
        }

        mapState.resetCameraPosition.not() -> {
            mapCallbacks.onCameraResetFinished()
            return
        }

        mapState.originalLatLngBounds == null -> {
            mapCallbacks.onCameraResetFinished()
            return
        }
    }
    val mapBounds: MapBounds? = mapState.originalLatLngBounds
    mapBounds?.let {
        val builder = LatLngBounds.builder()
        builder.include(LatLng(it.southWest.latitude, it.southWest.longitude))
        builder.include(LatLng(it.northEast.latitude, it.northEast.longitude))
        // The Maps API treats 200 as padding in pixels around the bounds.
        val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 200)
        cameraAnimator.animate(cameraUpdate, 300)
    }
    // Runs after the animation call and also when the bounds are null.
    mapCallbacks.onCameraResetFinished()
}
