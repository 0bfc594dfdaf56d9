/*
 * One test opens many screens along one path: the splash activity is set up, a sign-in runs once,
 * then each entry opens its screen and checks for one expected text. Most entries build a fresh
 * MainActivity and navigate its nav host with an action or destination id and a bundle; the two
 * debug-panel activities are built directly. A default uncaught-exception handler collects errors
 * raised meanwhile, and the last assertion fails if any arrived.
 */
package com.velvizo.android.app

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.splash.SplashActivity
import com.velvizo.android.debugpanel.accertify.AccertifyTransactionHistoryActivity
import com.velvizo.android.debugpanel.search.SearchPipelineActivity
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.signIn
import com.velvizo.android.start.idle
import com.velvizo.android.start.shows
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
import unnamed.ArticlesFragmentArgs
import unnamed.BookingConfirmationListFragmentArgs

/**
 * Screens open as their callers open them (action or destination with
 * the arguments the caller builds), for the signed-in user of the backend stand-in's data file, show the backend's
 * data, and raise no uncaught error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ScreensShowBackendDataTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * Each call builds a new MainActivity, so every navigation starts from the host's start
     * destination. An idle step runs pending work before navigate is called, and the activity is
     * returned for the text lookup.
     */
    private fun screen(action: Int, args: Bundle?): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(action, args)
        return main
    }

    @Test
    fun screensShowTheBackendsData() {
        val uncaught = mutableListOf<Throwable>()
        // Set before anything starts, so errors from the splash, the sign-in or any screen's load
        // are gathered for the final assertion.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        // Frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(1)
        signIn()

        // Each pair holds a lambda that opens a screen and the text that screen must show. The
        // lambdas run one by one inside map, so each screen is opened only after the previous
        // one's check has finished.
        val shown = listOf(
            { screen(R.id.to_country_code_picker_screen, bundleOf("selectedCountryCode" to "PT")) } to "Portugal",
            { screen(R.id.to_set_push_notifications, null) } to "Booking updates",
            { screen(R.id.old_personal_info_fragment, null) } to "+351 912345678",
            { screen(R.id.articles_fragment, ArticlesFragmentArgs("art-1").toBundle()) } to "Day 2: Sintra",
            { screen(R.id.checkout_to_booking_confirmation_list, BookingConfirmationListFragmentArgs(138f, "USD", arrayOf("BR-500100001")).toBundle()) } to
                "Colosseum, Forum and Palatine Hill Tour",
            { Robolectric.buildActivity(AccertifyTransactionHistoryActivity::class.java).setup().get() } to "Accertify transaction history",
            { Robolectric.buildActivity(SearchPipelineActivity::class.java).setup().get() } to "Device ID",
            // The profile tab with profile_compose_migration off: the signed-in user shows once the profile has read its
            // currency, the config's point of sale, which the foreground initializers' config refresh loads.
            { screen(R.id.old_profile_fragment, null) } to "Ana Ferreira",
        ).map { (open, text) -> shows(open(), text, withViews = true) }

        // Comparing whole lists shows which position failed. The eight trues match the eight pairs
        // above, so adding a screen means raising this count.
        assertEquals(List(8) { true }, shown)
        assertTrue(uncaught.joinToString(), uncaught.isEmpty())
    }
}
