package unnamed

import android.content.Context
import android.view.View
import com.velvizo.android.common.maps.LatLng

// The small helpers MapSnapshotModel.bind calls, over the build's own ones.

/** The bounds around all points (boundsOf); an empty list gives MapBounds.EMPTY. */
fun List<LatLng>.boundingBoxOf(): MapBounds = boundsOf(this)

/** This many dp in whole pixels of the context's display. */
fun Int.dpToPx(context: Context): Int = ComposeUiUtils3.dpToPx(this, context).toInt()

/** The click callback as a view click listener. */
fun (() -> Unit).toClickListener(): View.OnClickListener = View.OnClickListener { this() }

/** The same point as Google Maps' LatLng. */
fun LatLng.toGoogleLatLng(): com.google.android.gms.maps.model.LatLng =
    com.google.android.gms.maps.model.LatLng(latitude, longitude)
