package com.velvizo.android.search

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.DeviceLocationServices
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.settle
import com.velvizo.android.start.shows
import com.velvizo.android.start.tapText
import com.velvizo.android.start.texts
import com.velvizo.android.start.views
import com.velvizo.android.start.windowRoots
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import stubs.backend.s

/**
 * Geo search: the search screen's "use my location" asks for the location permission; granted, the device's fix near
 * Lisbon gives the backend's destinations nearest first, and the nearest opens its things-to-do list. A refused
 * permission shows the prompt to the app's settings, and location switched off opens the location settings prompt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class, DeviceLocationServices::class], qualifiers = "w411dp-h891dp-xxhdpi")
class GeoSearchJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val locations get() = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    private val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    /** Explore's search bar opens search, whose "use my location" is tapped. */
    private fun useMyLocation(): Pair<MainActivity, NavHostFragment> {
        ShadowChoreographer.setPaused(true)
        app.getSharedPreferences("currency", 0).edit().putString("currency_code", "USD").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(4000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        tapText(main, main.getString(R.string.velvizo_explore_search_start_your_search), after = { settle() })
        assertEquals(R.id.search_fragment, host.navController.currentDestination?.id)
        tapText(main, main.getString(R.string.velvizo_app_explore_turn_on_location_nearby_cta), after = { settle() })
        return main to host
    }

    /** Answers the permission request the screen made, as the system's prompt would. */
    private fun answer(main: MainActivity, grant: Boolean) {
        val request = shadowOf(main).lastRequestedPermission!!
        assertEquals(permissions.toList(), request.requestedPermissions.toList())
        if (grant) shadowOf(app).grantPermissions(*permissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(permissions.size) { result })
        settle()
    }

    @Test
    fun useMyLocationListsWhatIsNearTheDeviceAndOpensIt() {
        locations.setLocationEnabled(true)
        val (main, host) = useMyLocation()
        answer(main, grant = true)
        // the device's GPS fix that the request waits for, in Lisbon's Baixa
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 38.7106; longitude = -9.1365; accuracy = 10f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })

        // the backend's destinations nearest first: Lisbon, then Portugal's centre, Paris and Rome
        val names = Backend.store.destinations.map { it.s("name")!! }
        assertTrue(texts(main).toString(), shows(main, "Lisbon"))
        assertEquals(listOf("Lisbon", "Portugal", "Paris", "Rome"), texts(main).filter { it in names })

        tapText(main, "Lisbon", after = { settle() })
        assertEquals(R.id.ttd_fragment, host.navController.currentDestination?.id)
        val inLisbon = Backend.store.products.filter { it.s("destinationId") == "737" }.map { it.s("title")!! }
        assertTrue(texts(main).toString(), shows(main, inLisbon.first()))
    }

    @Test
    fun aRefusalOrLocationSwitchedOffLeadsToTheSettingsPrompt() {
        val prompt = app.getString(R.string.velvizo_native_location_settings_permission_title)
        val settings = app.getString(R.string.velvizo_native_dialog_settings_button)

        // refused: a snackbar offers the app's settings, where the permission can be turned on
        locations.setLocationEnabled(true)
        val (main, host) = useMyLocation()
        answer(main, grant = false)
        assertTrue(texts(main).toString(), prompt in texts(main))
        tapText(main, settings, after = { settle() })
        val appSettings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings?.action)
        assertEquals(app.packageName, appSettings?.data?.schemeSpecificPart)

        // location switched off: the location settings prompt, whose Settings opens the system's location settings
        locations.setLocationEnabled(false)
        tapText(main, main.getString(R.string.velvizo_app_explore_turn_on_location_nearby_cta), after = { settle() })
        assertEquals(R.id.location_settings_dialog, host.navController.currentDestination?.id)
        val dialog = windowRoots().last()
        assertTrue(views(dialog).filterIsInstance<android.widget.TextView>().any { it.text == prompt })
        views(dialog).filterIsInstance<android.widget.TextView>().first { it.text == settings && it.isClickable }.performClick()
        settle()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity?.action)
        assertEquals(R.id.search_fragment, host.navController.currentDestination?.id)
    }
}
