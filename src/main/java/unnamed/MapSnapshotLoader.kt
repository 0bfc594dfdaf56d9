/*
 * Draws a fixed-size, non-interactive map snapshot once a GoogleMap is ready. onMapReady sizes the
 * MapView to the requested width and height, turns off gestures, traffic and the location layer,
 * and applies a raw map style. It then adds one marker per MapSnapshotMarker. Icon bitmaps and
 * their descriptors are cached on the host view, so repeated icons are drawn only once. The last
 * step registers SnapshotOnMapLoadedCallback, which receives the map, host, view and listener.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.velvizo.mobile.android.R

internal class MapSnapshotLoader(
    private val mapView: MapView,
    private val snapshot: MapSnapshotOptions,
    private val host: MapSnapshotView,
    private val listener: MapSnapshotCallback
) : OnMapReadyCallback {
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        // Exact measure specs followed by layout at origin fix the view at snapshot.width by
        // snapshot.height whatever its parent does, so the map renders at the requested size.
        mapView.measure(
            View.MeasureSpec.makeMeasureSpec(snapshot.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(snapshot.height, View.MeasureSpec.EXACTLY)
        )
        mapView.layout(0, 0, snapshot.width, snapshot.height)
        val ctx = host.context
        googleMap.uiSettings.apply {
            setAllGesturesEnabled(false)
        }

        googleMap.isTrafficEnabled = false
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(ctx, R.raw.google_snapshot_style))
        googleMap.isMyLocationEnabled = false

        // Entries of other types are skipped. For example, a marker at latitude 80.0 is placed at
        // 75.0, while its longitude is kept.
        snapshot.markers.filterIsInstance<MapSnapshotMarker>().forEach { marker ->
            // Latitude is clamped to +/-75 degrees
            val options = MarkerOptions()
                .position(LatLng(marker.latLng.latitude, marker.latLng.longitude).let { LatLng(it.latitude.coerceIn(-75.0, 75.0), it.longitude) })
                .zIndex(0f)

            // Marker images are rendered to bitmaps once and cached, as are their descriptors
            val bitmap = when (val image = marker.icon) {
                is DrawableMarkerImage -> host.bitmapCache.get(image) ?: run {
                    val drawable = image.drawable.mutate()
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    // The bitmap takes the drawable's intrinsic size, so a drawable without one
                    // (intrinsic width or height -1) makes createBitmap throw instead of producing
                    // a marker.
                    val rendered = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    drawable.draw(Canvas(rendered))
                    host.bitmapCache.put(image, rendered)
                    rendered
                }
                is ResourceMarkerImage -> host.bitmapCache.get(image) ?: run {
                    val drawable = ctx.getDrawable(image.resId)!!.mutate()
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val rendered = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    drawable.draw(Canvas(rendered))
                    host.bitmapCache.put(image, rendered)
                    rendered
                }
            }
            // Descriptors are keyed by the Bitmap object itself, so a bitmap reused from
            // bitmapCache also reuses its descriptor.
            val descriptor = host.tileCache.get(bitmap)
                ?: BitmapDescriptorFactory.fromBitmap(bitmap).also { host.tileCache.put(bitmap, it) }

            options.icon(descriptor)
            // The anchor centres the icon horizontally and puts the point 65% down the image on
            // the position; for a 40 px tall icon that is 26 px from its top.
            options.anchor(0.5f, 0.65f)

            googleMap.addMarker(options)
        }

        snapshot.overlays.forEach { overlay ->
            when(overlay) {

            }
        }

        // This callback is set after the style and all markers are added.
        googleMap.setOnMapLoadedCallback(SnapshotOnMapLoadedCallback(googleMap, host, mapView, listener))
    }
}
