/*
 * Drives the real main activity under Robolectric, signed in against a backend started once for
 * the class. It opens two product pages through the navigation controller and switches to the
 * wishlist tab. It then opens the recently viewed page and reads the card order from Compose test
 * tags. Last, it taps a card and checks the destination and the product code passed to it.
 */
package com.velvizo.android.wishlist

import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.signIn
import com.velvizo.android.start.tap
import com.velvizo.android.start.waitFor
import com.velvizo.mobile.android.R
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
 * The wishlist tab's recently viewed page, with the backend stand-in as StartApp starts it, for a signed-in account
 * of its data file: the product pages opened are listed there, the last one first, and a card opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class RecentlyViewedJobTest {

    companion object {
        /**
         * Started once before the class's tests and stopped after them, so every test shares one
         * backend.
         */
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * Keeps only recently viewed card tags, in tree order, and strips the prefix so the list holds
     * product codes.
     */
    private fun cards() = composeNodes(null).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        .filter { it.startsWith("recently_viewed_card_") }.map { it.removePrefix("recently_viewed_card_") }.toList()

    @Test
    fun theProductPagesViewedAreListedLastFirstAndOpenTheirPage() {
        // Holds Robolectric's frame callbacks so they do not run on their own; the test moves the
        // screen along with the idle calls.
        ShadowChoreographer.setPaused(true)
        // Signing in comes before the activity is built, so it starts for the signed-in account.
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // 5010LIS1 is visited first and 5012LIS3 last, so the list must show 5012LIS3 first.
        for (code in listOf("5010LIS1", "5012LIS3")) {
            host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs(code).toBundle())
            idle(4)
        }

        // Setting the selected item switches the bottom bar to the wishlist graph as a user tap
        // would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.wishlist_graph
        idle()
        tap(null, "Recently viewed", exact = true, waitSeconds = 10)
        // Waits until cards appear, since the page fills after it opens, before its order is read.
        assertTrue(waitFor { cards().isNotEmpty() })
        assertEquals(listOf("5012LIS3", "5010LIS1"), cards())

        tap(null, tag = "recently_viewed_card_5010LIS1")
        // Tapping the older card goes back to the product page with that card's code as its
        // argument.
        assertEquals(R.id.pdp_fragment, host.navController.currentDestination?.id)
        assertEquals("5010LIS1", host.navController.currentBackStackEntry?.arguments?.getString("productCode"))
    }
}
