package com.velvizo.android.booking

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.signIn
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.tap
import com.velvizo.android.start.text
import com.velvizo.android.start.views
import com.velvizo.android.start.waitFor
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The signed-in user's bookings, with the backend stand-in as StartApp starts it: sign in on the login screen
 * with an account of the stand-in's data file, the bookings tab lists the booking from the backend, its details
 * open; a traveller's name changed through the manage-booking screens reaches the backend; and the booking's
 * conversation with the tour operator opens from its details and takes a message.
 */
@RunWith(RobolectricTestRunner::class)
// The start command's screen (StartApp).
@Config(
    application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi",
)
class ManageBookingTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /** Idles until [shown] holds, for at most 20 s: the screens load from the backend on other threads. */
    internal fun waitFor(shown: () -> Boolean): Boolean = waitFor(20, shown)

    /** Taps the first clickable node that holds [label] once it is shown (for at most 20 s). */
    internal fun tap(activity: Activity, label: String): Unit = tap(activity, label, waitSeconds = 20)

    /** Signs in on the login screen (as Ana unless told) and opens the bookings tab of the main screen. */
    internal fun signInAndOpenTab(email: String = "ana@example.test", password: String = "Lisboa-2026"): MainActivity {
        ShadowChoreographer.setPaused(true)
        val login = signIn(email, password)
        assertTrue(login.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.bookings_graph
        idle()
        return main
    }

    /** The views [activity] shows, laid out as a frame would (the test's choreographer is paused). */
    internal fun shown(activity: Activity): List<View> = activity.window.decorView.run {
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
        views(this).filter { it.isShown }.toList()
    }

    /** The texts of the views [activity] shows (the view-based screens: tickets, ticket and departure details). */
    internal fun texts(activity: Activity): List<String> = shown(activity).filterIsInstance<TextView>().map { it.text.toString() }

    /** Clicks the view that holds the shown text [label] once it is shown (for at most 20 s). */
    internal fun click(activity: Activity, label: String) {
        waitFor { label in texts(activity) }
        val view = shown(activity).filterIsInstance<TextView>().first { it.text.toString() == label }
        generateSequence<View>(view) { it.parent as? View }.first { it.isClickable || it.hasOnClickListeners() }.performClick()
        idle()
    }

    internal fun signInAndOpenBookings(): Pair<MainActivity, NavHostFragment> {
        val main = signInAndOpenTab()
        val booking = views(main.window.decorView).filterIsInstance<TextView>()
            .first { it.isShown && it.text.toString() == "Colosseum, Forum and Palatine Hill Tour" }
        // Online, with the list loaded: neither the offline bar nor an error view shows over it
        assertFalse(views(main.window.decorView).any { it.isShown && (it.id == R.id.bookings_offline_status_bar || it.id == R.id.error_view) })
        generateSequence<View>(booking) { it.parent as? View }.first { it.isClickable }.performClick()
        idle()
        return main to main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    @Test
    fun signedInUserSeesTheBookingsListAndADetails() {
        val (main, host) = signInAndOpenBookings()

        assertEquals(R.id.booking_details_fragment, host.navController.currentDestination?.id)
        // The booking's details from the backend: its product and its travellers
        assertTrue(waitFor { composeNodes(main).any { text(it) == "Colosseum, Forum and Palatine Hill Tour" } })
        assertTrue(composeNodes(main).any { text(it) == "2 adults" })
    }

    @Test
    fun changingATravellersNameIsSentAsAnAmendment() {
        val (main, host) = signInAndOpenBookings()
        tap(main, "Manage")
        tap(main, "All travelers")
        tap(main, "Rui Ferreira")
        composeNodes(main).first { it.config.getOrNull(SemanticsActions.SetText) != null && "First name" in text(it) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Rita"))
        idle(1)
        tap(main, "Save")
        tap(main, "Confirm")

        assertEquals(R.id.amendment_success_fragment, host.navController.currentDestination?.id)
        // The confirmation names the signed-in account's e-mail
        assertTrue(waitFor { composeNodes(main).any { "sent a confirmation email to ana@example.test." in text(it) } })
        assertEquals(listOf("Ana Ferreira", "Rita Ferreira"), Backend.store.bookings.getValue("BR-500100001").travellers)
    }

    @Test
    fun messagingTheTourOperatorShowsTheConversationAndAPostedMessage() {
        val (main, host) = signInAndOpenBookings()
        tap(main, "Message")

        assertEquals(R.id.conversation_fragment, host.navController.currentDestination?.id)
        // The stand-in's seeded conversation: the operator's last message, shown and marked read
        assertTrue(waitFor { composeNodes(main).any { "please meet us at the Colosseo metro exit" in text(it) } })
        assertTrue(waitFor { Backend.store.conversations.getValue("c-7001").messages.all { it.read } })
        composeNodes(main).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Can we bring a stroller?"))
        idle(1)
        tap(main, "Send")

        // The posted message, read back by the next Conversations query
        assertTrue(waitFor {
            composeNodes(main).any { it.config.getOrNull(SemanticsProperties.TestTag) == "conversation_sent_message" && "Can we bring a stroller?" in text(it) }
        })
        assertEquals("Can we bring a stroller?", Backend.store.conversations.getValue("c-7001").messages.last().text)
    }
}
