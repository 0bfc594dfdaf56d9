// Library copy of maps-compose 6.4.1 MapClickListenerUpdater's OnPoiClickListener (ClickListenerProvider is its KMutableProperty0 of MapClickListeners.onPOIClick); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.PointOfInterest

class PoiClickDispatcher(
    val callbackProvider: ClickListenerProvider,
) : GoogleMap.OnPoiClickListener {
    override fun onPoiClick(it: PointOfInterest) {
        // The provider is asked on every click; a null callback drops the click.
        val callback = callbackProvider.invoke()
        callback?.invoke(it)
    }
}
