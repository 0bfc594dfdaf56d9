/*
 * Exposes GoogleMap.setOnMapClickListener as a function taking a map and a listener.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap

object MapClickListenerFunction {
    val instance: (GoogleMap, GoogleMap.OnMapClickListener?) -> Unit = GoogleMap::setOnMapClickListener
}
