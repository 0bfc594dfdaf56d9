package unnamed

import com.velvizo.android.maps.ui.models.PointDirections
import unnamed.OpenGoogleMaps as OpenGoogleMapsAction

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
            receiver.events.send(OpenGoogleMapsAction(directions.address, directions.latLng))
        } else {
            receiver.events.send(OpenWazeEvent(directions.latLng))
        }
    }
}
