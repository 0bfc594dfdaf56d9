/*
 * Points a map camera at a set of pins, and does nothing unless the enabled holder is true. A
 * single pin, pins that all share one location, or any highlighted pin centres the camera on one
 * point at zoom 16. Otherwise the camera fits the bounds of every pin with padding 200. The
 * animate holder chooses animate over move and is cleared after each camera update, so later calls
 * move instantly unless it is set true again.
 */
package unnamed

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

internal suspend fun fitMapCamera(
    cartState: MapData,
    cameraController: MapCameraController,
    enabledFlag: MutableValueHolder,
    animateFlag: MutableValueHolder
) {
    if (!(enabledFlag.value as Boolean)) return

    val pins = cartState.pointsOfInterest
    val allSamePlace = pins.isNotEmpty() && pins.all { it.location == pins.first().location }
    // An empty list gives false here, since allSamePlace needs a pin and any finds none, so it
    // reaches the bounds branch and returns.
    val singleOrGeneralTown = pins.size == 1 || allSamePlace || pins.any { it.isHighlighted }

    if (singleOrGeneralTown) {
        // A highlighted pin wins over the first one: with pins A, B and C and only B highlighted,
        // the camera centres on B.
        val loc = if (pins.any { it.isHighlighted }) pins.firstOrNull { it.isHighlighted }?.location else pins.firstOrNull()?.location
        // Without a location the animate flag is left untouched
        if (loc == null) return
        val pos = LatLng(loc.latitude, loc.longitude)
        if (!(animateFlag.value as Boolean)) {
            cameraController.move(CameraUpdateFactory.newLatLngZoom(pos, 16f))
        } else {
            cameraController.animate(CameraUpdateFactory.newLatLngZoom(pos, 16f), 300)
        }
    } else {
        // Without any pins there is nothing to fit and the animate flag is left untouched
        if (pins.isEmpty()) return
        val builder = LatLngBounds.builder()
        pins.forEach { builder.include(LatLng(it.location.latitude, it.location.longitude)) }
        
        val bounds = builder.build()
        if (!(animateFlag.value as Boolean)) {
            cameraController.move(CameraUpdateFactory.newLatLngBounds(bounds, 200))
        } else {
            cameraController.animate(CameraUpdateFactory.newLatLngBounds(bounds, 200), 300)
        }
    }
    animateFlag.value = false
}
