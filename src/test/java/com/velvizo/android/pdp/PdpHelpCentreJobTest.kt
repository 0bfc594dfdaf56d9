/*
 * Opens the main activity, navigates straight to the product page for "5010LIS1", scrolls the
 * page's lazy list until the contact section's help-centre link is composed, taps it and checks
 * that the app lands on the web view with the backend's help URL. The backend starts once before
 * the class's tests and stops after them.
 */
package com.velvizo.android.pdp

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
import com.velvizo.android.start.waitFor
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.PdpFragmentArgs

/**
 * The product page's contact section, with the backend stand-in as StartApp starts it: the page loads the contact-support
 * answer, and the section's help centre link opens the help centre's page in the web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class PdpHelpCentreJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theContactSectionsHelpCentreLinkOpensTheHelpPage() {
        // With the choreographer paused, frames run only as the looper is advanced, so the page
        // composes at the idle calls rather than on its own.
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        idle(4)
        // The page is the first Compose node offering ScrollToIndex; first throws if none is
        // composed yet.
        val page = composeNodes(main).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // Scrolling starts from the last composed child's index: with 6 children composed, the
        // first jump goes to index 5.
        var item = page.children.size - 1
        // The cap of 40 ends the search even if the link never composes; the tap then runs anyway.
        while (node(main, tag = "pdp_contact_cs_help_centre") == null && item < 40) {
            page.config[SemanticsActions.ScrollToIndex].action!!.invoke(item++)
            idle(1)
        }

        tap(main, tag = "pdp_contact_cs_help_centre")
        assertTrue(waitFor { host.navController.currentDestination?.id == R.id.webview_fragment })
        // The expected URL is the running server's base URL plus "/help", so it follows wherever
        // the backend listens.
        assertEquals("${Backend.server.baseUrl}/help", host.navController.currentBackStackEntry!!.arguments!!.getString("url"))
    }
}
