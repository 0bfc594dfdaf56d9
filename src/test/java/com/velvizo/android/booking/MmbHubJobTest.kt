package com.velvizo.android.booking

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.idle
import com.velvizo.android.start.shows
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ErrorMapperEvent
import unnamed.FeatureFlag
import unnamed.MmbHubViewModel

/**
 * The manage-booking hub's pickup point and more information rows, from ManageBookingTest's start (the backend
 * stand-in, the sign-in, the bookings tab and a booking's details, whose Manage opens the hub): the pickup point row
 * of a pickup not chosen yet opens the booking's page where it is chosen, and "Contact the tour operator" its contact
 * page, both in the web view; with the `native_conversation` experiment assigned it opens the booking's conversation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class MmbHubJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val screens = ManageBookingTest()

    /** Signs in as Tom and opens his day trip's hub. */
    private fun openHub(): NavHostFragment = with(screens) {
        val main = signInAndOpenTab("tom@example.test", "Paris!123")
        click(main, "Sintra and Cascais Full-Day Trip")
        tap(main, "Manage")
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /** Taps the hub's row [label] and checks that the web view opens the booking's page [page] under [title]. */
    private fun opensPage(host: NavHostFragment, label: String, page: String, title: String) = with(screens) {
        tap(host.requireActivity(), label)
        assertTrue(label, waitFor { host.navController.currentDestination?.id == R.id.webview_fragment })
        val args = host.navController.currentBackStackEntry!!.arguments!!
        val url = args.getString("url")!!
        assertTrue(url, url.startsWith(Backend.server.baseUrl) && url.endsWith("/account/booking/u1002/IT-1003/BR-500100003/$page"))
        assertEquals(title, args.getString("title"))
        host.navController.popBackStack()
        idle()
        assertEquals(R.id.mmb_hub_fragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theHubsPickupPointAndTourOperatorRowsOpenTheirPages() {
        val host = openHub()
        assertEquals(R.id.mmb_hub_fragment, host.navController.currentDestination?.id)
        opensPage(host, "Select pickup point", "amendment/bookingQuestions", "Pickup and departure")
        opensPage(host, "Contact the tour operator", "contactTourOperator", "Contact the tour operator")
    }

    @Test
    fun withNativeConversationTheTourOperatorRowOpensTheConversation() {
        Backend.store.experiments[FeatureFlag.NativeConversation.key] = listOf("Variant A")
        try {
            val host = openHub()
            screens.tap(host.requireActivity(), "Contact the tour operator")
            assertTrue(screens.waitFor { host.navController.currentDestination?.id == R.id.conversation_fragment })
            assertEquals("BR-500100003", host.navController.currentBackStackEntry!!.arguments!!.getString("bookingId"))
        } finally {
            Backend.store.experiments.remove(FeatureFlag.NativeConversation.key)
        }
    }

    @Test
    fun aHubThatFailsToLoadWhileOnlineShowsTheOnlineErrorScreen() = with(screens) {
        val main = signInAndOpenTab("tom@example.test", "Paris!123")
        click(main, "Sintra and Cascais Full-Day Trip")
        // The stand-in no longer has the booking when Manage opens the hub, so the hub's load fails; the device stays online
        val booking = Backend.store.bookings.remove("BR-500100003")!!
        try {
            tap(main, "Manage")
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertEquals(R.id.mmb_hub_fragment, host.navController.currentDestination?.id)
            val hub = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[MmbHubViewModel::class.java]
            assertTrue(waitFor { hub.uiState.value is ErrorMapperEvent })
            assertEquals(ErrorMapperEvent(isConnectionOffline = false), hub.uiState.value)
            assertTrue(shows(main, main.getString(R.string.orion_error_somethingWentWrong)))
        } finally {
            Backend.store.bookings[booking.id] = booking
        }
    }
}
