package com.velvizo.android.app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvizo.android.app.deeplink.DeepLinkActivity
import com.velvizo.android.app.onboardingstart.OnboardingResolutionActivity
import com.velvizo.android.app.splash.SplashActivity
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
import com.velvizo.android.start.ProvidersBeforeOnCreate
import unnamed.OnboardingPreferences
import unnamed.PdpFragmentArgs
import unnamed.MmbCancellationFragmentArgs
import com.velvizo.android.booking.ui.mmbcancellation.data.MmbCancellationData
import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import androidx.core.os.bundleOf
import java.time.Duration
import com.velvizo.android.start.Backend

/** The app's start: the Application (as the manifest names it), the launcher splash, the main screen, a link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class])
class AppStartTest {

    companion object {
        /** The app's base-URL settings point at the backend stand-in (as StartApp runs it): no start leaves this machine. */
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()

        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The activity [from] starts; the link is resolved off the main thread, so this waits up to 5 s for it. */
    private fun startedBy(from: android.app.Activity): Intent? {
        repeat(100) {
            idle()
            (shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun firstStartGoesFromTheSplashToOnboarding() {
        assertTrue(RuntimeEnvironment.getApplication() is VelvizoApplication)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(OnboardingResolutionActivity::class.java.name, next.component?.className)
    }

    @Test
    fun mainActivityShowsExploreWithTheBottomTabs() {
        Backend.server.operations.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.explore_fragment, host.navController.currentDestination?.id)
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).menu
        assertTrue(tabs.findItem(R.id.explore_graph) != null && tabs.findItem(R.id.wishlist_graph) != null)
        // The start's requests go where the app's base-URL setting points, the experiments' assignments among them.
        repeat(100) { if ("assignExperiments" !in Backend.server.operations) { idle(); Thread.sleep(50) } }
        assertTrue(Backend.server.operations.toString(), "assignExperiments" in Backend.server.operations)
    }

    @Test
    fun eachBottomTabOpensItsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        for ((tab, screen) in listOf(
            R.id.cart_fragment to R.id.cart_fragment,
            R.id.wishlist_graph to R.id.wishlist_fragment,
            R.id.explore_graph to R.id.explore_fragment,
            R.id.bookings_graph to R.id.bookings_fragment,
        )) {
            bar.selectedItemId = tab
            idle()
            assertEquals(main.resources.getResourceEntryName(screen), main.resources.getResourceEntryName(host.navController.currentDestination!!.id))
            assertTrue(host.childFragmentManager.primaryNavigationFragment?.view != null)
        }
    }

    /**
     * Screens that other screens open show: inside the app's theme (credits), with view models from the app's
     * component (compare), from hiltViewModel() in the composition (cancellation) and scoped to their graph (reviews);
     * the product page and its availability, with the arguments Explore's cards and the product page pass.
     */
    @Test
    fun screensOpenedFromOtherScreensShow() {
        // Frames are drawn as the clock moves on (the product page and availability animate while they load).
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val policy = ProductCancellationPolicy(true, listOf("Free cancellation"), "STANDARD", "Cancel up to 24 hours before")

        for ((screen, args) in listOf(
            R.id.credits_fragment to null,
            R.id.compare_fragment to null,
            R.id.mmb_cancellation_fragment to MmbCancellationFragmentArgs(MmbCancellationData(policy, "BR-500100001")).toBundle(),
            R.id.review_list_graph to bundleOf("reviewId" to null, "productCode" to "5010LIS1", "openedFromFeaturedReview" to false),
            R.id.pdp_fragment to PdpFragmentArgs("5010LIS1").toBundle(),
            R.id.availability_fragment to bundleOf("productCode" to "5010LIS1", "productTitle" to "Lisbon walking tour"),
        )) {
            host.navController.navigate(screen, args)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(host.childFragmentManager.primaryNavigationFragment?.view != null)
        }
        // The system back button goes back through the screens opened (the nav host is the default one).
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.pdp_fragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theSitesHomeLinkOpensExplore() {
        val app = RuntimeEnvironment.getApplication()
        OnboardingPreferences(app).setCompletedVersion(OnboardingPreferences.CURRENT_VERSION)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/en-US"))
            .setClass(app, DeepLinkActivity::class.java)
        val entry = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()

        assertEquals(MainActivity::class.java.name, startedBy(entry)?.component?.className)
    }
}
