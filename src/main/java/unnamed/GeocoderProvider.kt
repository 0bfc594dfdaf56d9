package unnamed

import android.location.Geocoder
import com.velvizo.android.common.maps.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Turns a position into the app's address (Address6, the app-open tracking location) through the
 * platform geocoder (ServiceModule's binding id 5, a new geocoder per binding).
 */
class GeocoderProvider(private val geocoder: Geocoder) {
    /**
     * The position with the city, region and country of the first address the geocoder finds
     * there, or null when it finds none, the lookup fails (no geocoder backend, no network) or the
     * address lacks one of the three names.
     */
    @Suppress("DEPRECATION")
    suspend fun reverseGeocode(latitude: Double, longitude: Double): Address6? = withContext(Dispatchers.IO) {
        val found = runCatching { geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull() }.getOrNull()
        val city = found?.locality
        val region = found?.adminArea
        val country = found?.countryName
        if (city != null && region != null && country != null) Address6(LatLng(latitude, longitude), city, region, country) else null
    }
}
