package unnamed

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Fits the map camera to a set of points, but only when shouldBoundsFit is true. It uses the
 * points in mapBounds if there are more than three, and the model's poiList otherwise. If that
 * list is empty, nothing happens. Otherwise it builds a LatLngBounds around every point and
 * reports its northeast and southwest corners to the callback as MapBounds. Then it animates the
 * camera to those bounds with a padding of 200 and passes 300 to animate.
 */
private suspend fun CameraBoundsFit(
    model: MapDisplayData,
    callback: MapCallbacks,
    cameraHandler: MapCameraController,
    shouldBoundsFit: ActionContext,
    mapBounds: ComposeState
) {
    if (shouldBoundsFit.value) {
        val poiList = if (mapBounds.value.size > 3) {
            mapBounds.value
        } else {
            model.poiList
        }

        if (poiList.isNotEmpty()) {
            val boundsBuilder = LatLngBounds.builder()
            poiList.forEach { poi ->
                boundsBuilder.include(LatLng(poi.latitude, poi.longitude))
            }
            val bounds = boundsBuilder.build()
            val mapBounds = MapBounds(
                com.velvizo.android.common.maps.LatLng(bounds.northeast.latitude, bounds.northeast.longitude),
                com.velvizo.android.common.maps.LatLng(bounds.southwest.latitude, bounds.southwest.longitude)
            )
            callback.onLatLngBoundsCalculated(mapBounds)

            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 200)
            cameraHandler.animate(cameraUpdate, 300)
        }
    }
}
