/*
 * An image view that shows a static, non-interactive snapshot of a map made by a lite-mode
 * MapView. renderSnapshot builds the map options from a MapSnapshotOptions value and creates the
 * MapView. It then passes the MapView, the options, this view and the listener to
 * MapSnapshotLoader, whose callback receives the map. Calling it again with equal options skips
 * all of this and only notifies the listener.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.LruCache
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

@SuppressLint("ViewConstructor")
class MapSnapshotView(context: Context) : PlaceholderImageView(context, null), ViewProvider2 {

    private var snapshotOptions: MapSnapshotOptions? = null
    /**
     * Both caches hold at most 10 entries, evicting the least recently used.
     */
    val bitmapCache = LruCache<MarkerImage, Bitmap>(10)
    val tileCache = LruCache<Bitmap, BitmapDescriptor>(10)

    override fun getView(): View = this

    override var placeholderDrawable: VtrDrawable? = null

    override var fallbackDrawable: VtrDrawable? = null

    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(listener)
    }

    fun renderSnapshot(mapSnapshotOptions: MapSnapshotOptions, listener: Thunk?) {
        // avoid unnecessary rendering. If the options are the same, don't re-render
        if (snapshotOptions != mapSnapshotOptions) {
            snapshotOptions = mapSnapshotOptions
            // Clears the previous snapshot while the new one loads.
            setImageResource(0)
            contentDescription = mapSnapshotOptions.contentDescription

            // Lite mode makes the map render as a bitmap instead of an interactive map.
            val mapOptions = GoogleMapOptions()
                .liteMode(true)

            val center = mapSnapshotOptions.center.toGoogleLatLng()

            mapOptions.camera(
                CameraPosition.fromLatLngZoom(
                    LatLng(
                        center.latitude.coerceIn(-75.0, 75.0),
                        center.longitude,
                    ),
                    mapSnapshotOptions.zoom
                )
            )
                .zoomControlsEnabled(false)
                .compassEnabled(false)
                .mapToolbarEnabled(false)
                .mapType(GoogleMap.MAP_TYPE_NORMAL)

            val mapView = MapView(context, mapOptions)

            mapView.isEnabled = false // don't allow user interaction
            // The MapView must receive onCreate before getMapAsync can deliver a map.
            mapView.onCreate(Bundle.EMPTY)

            mapView.getMapAsync(MapSnapshotLoader(mapView, mapSnapshotOptions, this, listener))
        } else {
            // With unchanged options, the listener fires at once without rendering again.
            listener?.let { it.callback.invoke() }
        }
    }
}
