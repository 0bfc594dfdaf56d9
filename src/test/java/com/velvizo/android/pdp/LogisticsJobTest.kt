package com.velvizo.android.pdp

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.node
import com.velvizo.android.start.tap
import com.velvizo.mobile.android.R
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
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
import unnamed.PdpFragmentArgs

/**
 * The meeting point's map, with the backend stand-in as StartApp starts it: on the product page, the meeting point
 * (the logistics map flag on) opens the logistics screen with the stand-in's meeting point, and its directions hand
 * the point to a maps app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class LogisticsJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /** Opens the tour 5010LIS1's product page and taps its meeting point map. */
    private fun openMeetingPointMap(): Pair<MainActivity, NavHostFragment> {
        // The logistics map feature, on as the app's local feature overrides hold it (FeatureFlagStore, which
        // FeatureFlagRepository reads before Remote Config: no config server serves it here)
        RuntimeEnvironment.getApplication().getSharedPreferences("com.velvizo.mobile.android.FEATURE_FLAGS_OVERRIDE_PREFS", 0).edit()
            .putBoolean("pdp_logistics_map", true).commit()
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        idle(4)
        val page = composeNodes(main).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // The page's list composes what it shows: scrolled down item by item to the meeting point
        for (item in 0 until 20) {
            if (node(main, tag = "pdp_meeting_point_map") != null) break
            page.config[SemanticsActions.ScrollToIndex].action!!.invoke(item)
            idle(1)
        }
        tap(main, tag = "pdp_meeting_point_map", after = { idle(2) })
        return main to host
    }

    @Test
    fun theMeetingPointOpensTheMapWhoseDirectionsGoToAMapsApp() {
        val meetingPoint = Backend.store.product("5010LIS1")!!["meetingPoint"] as JsonObject
        val address = meetingPoint["address"]!!.jsonPrimitive.content
        val (main, host) = openMeetingPointMap()

        assertEquals(R.id.logistics_fragment, host.navController.currentDestination?.id)
        assertTrue(node(main, address, exact = true) != null)
        tap(main, "Get directions", exact = true, after = { idle(1) })
        tap(main, "Google Maps", exact = true, after = { idle(1) })

        val maps = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("geo:0,0?q=${meetingPoint["lat"]},${meetingPoint["lng"]}($address)", maps.data.toString())
    }

    @Test
    fun aMeetingPointAddressWithAHashGoesWholeToTheMapsApp() {
        // The stand-in's tour, its meeting point's address holding a '#', which the geo: link must encode
        val products = Backend.store.products as MutableList<JsonObject>
        val index = products.indexOfFirst { it.s("code") == "5010LIS1" }
        val product = products[index]
        val meetingPoint = JsonObject(product["meetingPoint"] as JsonObject + ("address" to JsonPrimitive("Rua Augusta #5, Lisbon")))
        products[index] = JsonObject(product + ("meetingPoint" to meetingPoint))
        try {
            val (main, _) = openMeetingPointMap()
            tap(main, "Get directions", exact = true, after = { idle(1) })
            tap(main, "Google Maps", exact = true, after = { idle(1) })

            val maps = shadowOf(main).nextStartedActivity
            assertEquals("geo:0,0?q=${meetingPoint["lat"]},${meetingPoint["lng"]}(Rua Augusta %235, Lisbon)", maps.data.toString())
        } finally {
            products[index] = product
        }
    }
}
