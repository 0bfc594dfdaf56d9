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
