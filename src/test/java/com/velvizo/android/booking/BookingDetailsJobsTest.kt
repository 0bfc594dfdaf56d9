package com.velvizo.android.booking

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.nodes
import com.velvizo.android.start.text
import com.velvizo.android.start.views
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The booking details' other jobs, from ManageBookingTest's start (the backend stand-in, the sign-in, the bookings tab
 * and the booking's details): the date row's add to calendar, sharing the booking with travel companions through the
 * reservation sharing takeover, and the hub's contact options dialling Velvizo support and opening the tour operator's
 * contact page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class BookingDetailsJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = ManageBookingTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = ManageBookingTest.stopBackend()
    }

    private val screens = ManageBookingTest()
    private val tour = "Colosseum, Forum and Palatine Hill Tour"
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun theDateRowAddsTheBookingToTheCalendar() = with(screens) {
        val (main, _) = signInAndOpenBookings()
        // the booking's day as the details show it (the stand-in dates it from today; another year's day carries its year)
        val date = Backend.store.bookings.getValue("BR-500100001").date
        val day = date.format(DateTimeFormatter.ofPattern(if (date.year == LocalDate.now().year) "EEEE d MMMM" else "EEEE d MMMM, yyyy", Locale.US))
        tap(main, day)
        assertTrue(composeNodes(main).any { text(it) == "Add to calendar" })
        tap(main, "$day 11:30AM")

        val insert = nextStarted()!!
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.data)
        assertEquals(tour, insert.getStringExtra("title"))
        assertTrue("BR-500100001" in insert.getStringExtra("description")!!)
        // The drawer closes once the event is handed on
        assertFalse(composeNodes(main).any { text(it) == "Add to calendar" })
    }

    @Test
    fun sharingWithTravelCompanionsSendsTheBookingsInvitation() = with(screens) {
        // Reservation sharing's two features, on as the debug panel's feature overrides set them
        RuntimeEnvironment.getApplication().getSharedPreferences("com.velvizo.mobile.android.feature.override.prefs", 0).edit()
            .putBoolean("reservation_sharing_safety", true).putBoolean("reservation_sharing_rollout", true).commit()
        val (main, host) = signInAndOpenBookings()
        // The section lists the booker by name
        assertTrue(waitFor { composeNodes(main).any { text(it) == "Ana F" } })
        tap(main, "Share invite")
        assertEquals(R.id.reservation_sharing_takeover_fragment, host.navController.currentDestination?.id)
        assertTrue(waitFor { composeNodes(main).any { text(it) == "Share this booking" } })
        tap(main, "Share invite")

        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(Backend.server.baseUrl + "/account/booking/BR-500100001/travel-companion-invitation?code="))
    }

    @Test
    fun theHubsContactOptionsOpenTheTourOperatorsPageAndDialSupport() = with(screens) {
        // A device that can call: Velvizo support offers its numbers
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val (main, host) = signInAndOpenBookings()
        tap(main, "Manage")
        tap(main, "Contact support")
        assertEquals(R.id.contact_cs_options_fragment, host.navController.currentDestination?.id)
        tap(main, "Get help from Velvizo customer support")
        tap(main, "Call us")
        // The numbers' dialog (its own window): the stand-in's support numbers, a tap dials one
        val numbers = ShadowDialog.getLatestDialog().window!!.decorView
        val us = views(numbers).filterIsInstance<RootForTest>().flatMap { it.measureAndLayoutForTest(); nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && text(it) == "United States +1 555 0100" }
        us.config[SemanticsActions.OnClick].action!!.invoke()
        idle(1)
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+1 555 0100", dial.data.toString())

        tap(main, "Activity provider")
        tap(main, "Contact the tour operator")
        assertTrue(waitFor { host.navController.currentDestination?.id == R.id.webview_fragment })
        val url = host.navController.currentBackStackEntry!!.arguments!!.getString("url")!!
        assertTrue(url, url.startsWith(Backend.server.baseUrl) && "contactTourOperator" in url)
    }

    @Test
    fun aPastBookingsLeaveAReviewOpensItsReviewForm() = with(screens) {
        val main = signInAndOpenTab()
        click(main, "Past")
        click(main, "Seine River Dinner Cruise")
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Travelled and not reviewed yet: the overview's best action asks for a review
        tap(main, "Leave a review")
        assertTrue(waitFor { host.navController.currentDestination?.id == R.id.webview_fragment })
        assertEquals(Backend.server.baseUrl + "/orion/review/collect/wizard/IT-1002/BR-500100002",
            host.navController.currentBackStackEntry!!.arguments!!.getString("url"))
    }
}
