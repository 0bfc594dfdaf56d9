package com.velvizo.android.debugpanel

import android.app.Activity
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.idle
import com.velvizo.android.start.shows
import com.velvizo.android.start.tapText
import com.velvizo.mobile.android.R
import org.junit.AfterClass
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
 * The debug panel's screens: the panel the profile's debug row opens (to_debug_panel) starts the config and storage
 * screens, the debug menu the custom headers, tracking, edge-case products and whitelist screens and the Showkase
 * browser; each starts from the manifest and shows its content.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class DebugMenuJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /** Starts the activity that the last tap asked for and checks that it shows [text]. */
    private fun assertStartedScreenShows(text: String) {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        assertTrue("${screen.javaClass.simpleName} shows $text", shows(screen, text, withViews = true))
    }

    @Test
    fun theDebugPanelStartsEachOfItsScreens() {
        ShadowChoreographer.setPaused(true)
        // As on a device, starting an activity that the manifest does not list fails
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(R.id.to_debug_panel)
        idle()
        main.findViewById<View>(R.id.config_btn).performClick()
        assertStartedScreenShows("Config")
        main.findViewById<View>(R.id.storage_btn).performClick()
        assertStartedScreenShows("/shared_prefs")

        val menu = Robolectric.buildActivity(DebugStartActivity::class.java).setup().get()
        idle()
        for ((entry, shown) in listOf(
            "Custom headers" to "Header name",
            "Tracking" to "Tracking",
            // The bundled asset's products
            "Edge case products" to "Sintra and Cascais Full-Day Trip",
            // The app config's allowed URLs
            "Whitelist" to "/checkout",
            // The library's browser: the app has no Showkase components
            "Showkase" to "@ShowkaseComposable",
        )) {
            tapText(menu, entry)
            assertStartedScreenShows(shown)
        }
    }
}
