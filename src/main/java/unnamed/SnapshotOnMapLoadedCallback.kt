package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

/**
 * MapSnapshotView's render callback: called with no arguments once the snapshot is shown.
 * [callback] is the same call as a function value, the form MapSnapshotView invokes.
 */
fun interface Thunk {
    fun invoke()

    val callback: () -> Unit
        get() = { invoke() }
}

/** MapSnapshotLoader's name for the optional render callback. */
typealias MapSnapshotCallback = Thunk?

/**
 * Once the lite-mode map has loaded its markers, takes its picture into the snapshot view, releases
 * the map view (only the picture is shown) and tells the listener.
 */
internal class SnapshotOnMapLoadedCallback(
    private val googleMap: GoogleMap,
    private val host: MapSnapshotView,
    private val mapView: MapView,
    private val listener: MapSnapshotCallback,
) : GoogleMap.OnMapLoadedCallback {

    override fun onMapLoaded() {
        googleMap.snapshot { bitmap ->
            host.setImageBitmap(bitmap)
            mapView.onDestroy()
            listener?.invoke()
        }
    }
}
