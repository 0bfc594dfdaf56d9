package unnamed

import com.velvizo.android.maps.ui.models.PointDirections

// Emits the navigation event for Google Maps (variant 0) or Waze (any other variant).
class PointDirectionsLambda(
    val receiver: TrackingFlowHolder,
    val directions: PointDirections,
    val variant: Int,
) {

    suspend operator fun invoke() {
        // Any nonzero variant, including negative ones, goes to Waze. Only the Google Maps event
        // carries the address.
        if (variant == 0) {
            receiver.events.emit(OpenGoogleMapsAction(directions.address, directions.latLng))
        } else {
            receiver.events.emit(OpenWazeEvent(directions.latLng))
        }
    }
}
