// Library copy of maps-compose 6.4.1 MapClickListenerUpdater's OnMapClickListener (ClickListenerProvider is its KMutableProperty0 of MapClickListeners.onMapClick); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class MapClickListener(
    val provider: ClickListenerProvider
) : GoogleMap.OnMapClickListener {

    override fun onMapClick(it: LatLng) {
        // The provider is asked on every click, and a null listener drops the click.
        provider.invoke()?.invoke(it)
    }
}
