package com.velvizo.android.search

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.DeviceLocationServices
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.settle
import com.velvizo.android.start.shows
import com.velvizo.android.start.tapText
import com.velvizo.android.start.texts
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Explore near me: the Explore tab's nearby banner asks for the location permission; granted, the device's fix by
 * the Colosseum loads Explore around it from the backend: Rome's feed with the experiences near the fix.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class, DeviceLocationServices::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ExploreNearMeJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theNearbyBannerLoadsExploreAroundTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        locations.setLocationEnabled(true)
        ShadowChoreographer.setPaused(true)
        app.getSharedPreferences("currency", 0).edit().putString("currency_code", "USD").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(4000)

        // the general feed asks for the location; its button asks for the permission, which is granted
        assertTrue(texts(main).toString(), shows(main, "Discover what's nearby"))
        tapText(main, main.getString(R.string.velvizo_app_explore_turn_on_location_nearby_cta), after = { settle() })
        val request = shadowOf(main).lastRequestedPermission!!
        assertEquals(permissions.toList(), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*permissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED })
        settle()

        // the device's fix by the Colosseum, which the feed's request waits for
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.8902; longitude = 12.4922; accuracy = 30f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        settle()

        // Explore around the fix: Rome's feed, with the experiences nearest the device
        assertTrue(texts(main).toString(), shows(main, "Near you"))
        assertTrue(texts(main).toString(), "Rome" in texts(main))
        assertFalse(texts(main).toString(), "Discover what's nearby" in texts(main))
    }
}
