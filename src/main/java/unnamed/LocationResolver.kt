/*
 * Resolves the device's current position to an address and reports whether location can be used.
 * fetchAddress asks locationProvider for a fix and reverse-geocodes its coordinates.
 * isLocationEnabled requires both the system location setting and the permission.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.velvizo.android.common.maps.LatLng

class LocationResolver(
    val locationProvider: FusedLocationSource,
    val geocoderProvider: GeocoderProvider,
    val locationPromptStateProvider: LocationPromptStore
) {
    /**
     * The signed-in customer check that gates location tracking (TrackingLifecycleObserver); its
     * binding (103) sets it to the login repository.
     */
    lateinit var customerDataProvider: AuthService

    suspend fun fetchAddress(): Address6? {
        // A missing fix returns null before any geocoding is attempted.
        val location: Location = locationProvider.fetchLocation(true) ?: return null
        val latitude = location.latitude
        val longitude = location.longitude
        return geocoderProvider.reverseGeocode(latitude, longitude)
    }

    fun isLocationEnabled(): Boolean {
        val locationManager =
            locationProvider.context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // A missing LocationManager counts as disabled, and the permission check is then skipped.
        val isLocationEnabled = locationManager?.isLocationEnabled ?: false
        return isLocationEnabled && locationProvider.hasLocationPermission()
    }
}
