package unnamed

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Turns a position into a postal address through the platform geocoder (ServiceModule's binding
 * id 5, a new geocoder per binding).
 */
class GeocoderProvider(private val geocoder: Geocoder) {
    /**
     * The first address the geocoder finds at the position, or null when it finds none or the
     * lookup fails (no geocoder backend, no network).
     */
    @Suppress("DEPRECATION")
    suspend fun reverseGeocode(latitude: Double, longitude: Double): Address? = withContext(Dispatchers.IO) {
        runCatching { geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull() }.getOrNull()
    }
}
