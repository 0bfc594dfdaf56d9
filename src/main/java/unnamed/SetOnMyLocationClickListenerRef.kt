/*
 * A function object that passes a listener, which may be null, to a map's
 * setOnMyLocationClickListener.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap

object SetOnMyLocationClickListenerRef : Function2<GoogleMap, GoogleMap.OnMyLocationClickListener?, Unit> {
  override operator fun invoke(p0: GoogleMap, p1: GoogleMap.OnMyLocationClickListener?) = p0.setOnMyLocationClickListener(p1)
}
