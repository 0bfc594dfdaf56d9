// Library copy of maps-compose's internal GoogleMap.OnMyLocationClickListener adapter (looks the MapClickListeners' onMyLocationClick up on each click); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.location.Location
import com.google.android.gms.maps.GoogleMap

class MyLocationClickAdapter(context: ClickListenerProvider) : GoogleMap.OnMyLocationClickListener {
    
    private val clickHandlerProvider: ClickListenerProvider = context
    
    override fun onMyLocationClick(location: Location) {
        // The handler is looked up on every click; a null handler makes the click a no-op.
        val clickHandler = clickHandlerProvider()
        if (clickHandler != null) {
            clickHandler(location)
        }
    }
}
