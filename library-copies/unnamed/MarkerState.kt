// Library copy of maps-compose MarkerState (position, marker association); only the MarkerNode and MarkerImpl copies (RememberedMarker, ButtonContentLambda) named it; the app's PinState is the library's MarkerState, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class MarkerState(position: LatLng) {
  val positionState = mutableStateOf(position)

  val visibleState = mutableStateOf(false)

  val anchorState = mutableStateOf(AnchorMarker.END)

  val markerState = mutableStateOf<Marker?>(null)

  fun setPosition(value: LatLng) {
    positionState.value = value
  }

  /**
   * Clearing an already empty state is a no-op, and a second marker cannot replace the first until
   * null is set.
   */
  fun setMarker(value: Marker?) {
    if (markerState.value == null && value == null) {
      return
    }
    // Going from one marker straight to another throws.
    if (markerState.value != null && value != null) {
      throw IllegalStateException("MarkerState may only be associated with one Marker at a time.")
    }
    markerState.value = value
  }

}
