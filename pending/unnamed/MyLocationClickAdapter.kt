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
