/*
 * Lambda that sets a map's my-location button listener, or clears it when given null.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap

val SET_MY_LOCATION_LISTENER = { map : GoogleMap, listener : GoogleMap.OnMyLocationButtonClickListener? ->
    map.setOnMyLocationButtonClickListener(listener)
}
