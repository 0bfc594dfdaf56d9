/*
 * Tests LocationResolver.isLocationEnabled under Robolectric. The resolver is built from the real
 * fused-location client, a Geocoder and a LocationPromptStore over the test application. The check
 * is true only when the system location switch is on, set through the LocationManager shadow, and
 * a location permission is granted. Each step flips exactly one of these two conditions.
 */
package unnamed

import android.Manifest
import android.location.Geocoder
import android.location.LocationManager
import com.google.android.gms.location.LocationServices
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Explore's "near me": the device location counts only with location services on and a location permission granted. */
@RunWith(RobolectricTestRunner::class)
class LocationResolverTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun locationNeedsServicesOnAndEitherPermission() {
        val resolver = LocationResolver(FusedLocationSource(app, LocationServices.getFusedLocationProviderClient(app), DispatchersProvider()),
            GeocoderProvider(Geocoder(app)), LocationPromptStore(app))
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))

        locationManager.setLocationEnabled(true)
        // Services are on but no permission is granted yet, so the result is still false.
        assertFalse(resolver.isLocationEnabled())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Coarse permission alone is enough; fine location is never granted in this test.
        assertTrue(resolver.isLocationEnabled())

        // The permission stays granted, so turning services off by itself makes the result false
        // again.
        locationManager.setLocationEnabled(false)
        assertFalse(resolver.isLocationEnabled())
    }
}
