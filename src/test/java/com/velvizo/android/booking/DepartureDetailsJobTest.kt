package com.velvizo.android.booking

import android.content.Intent
import android.content.pm.PackageInfo
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.s
import unnamed.FeatureFlag

/**
 * A signed-in user's departure details, with the backend stand-in as StartApp starts it (sign-in and screens as
 * ManageBookingTest drives them): a ticket's departure details button, or the ticket details' departure section,
 * opens the booking's departure details with its meeting point, whose directions hand the point to a maps app, and
 * whose "Contact the tour operator" opens the booking's contact page in the web view, or, with the
 * `native_conversation` experiment assigned, the booking's conversation with the tour operator; a pickup not chosen
 * yet offers "Choose a departure point" on both screens, which opens the booking's page where it is chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class DepartureDetailsJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val screens = ManageBookingTest()

    // Giulia's booking: the stand-in's ticketed product, whose meeting point is the Belem Tower's entrance
    private val meetingPoint = Backend.store.product("5013LIS4")!!["meetingPoint"] as JsonObject
    private val address = meetingPoint["address"]!!.jsonPrimitive.content + ", Lisbon, Portugal"

    /** Signs in as Giulia and opens her booking's tickets. */
    private fun openTickets(): Pair<MainActivity, NavHostFragment> {
        val main = screens.signInAndOpenTab("giulia@example.test", "Roma#2026")
        screens.click(main, "Belem Tower Skip-the-Line Ticket")
        screens.tap(main, "View tickets")
        return main to main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    @Test
    fun aTicketsDepartureButtonShowsTheMeetingPointWhoseDirectionsGoToAMapsApp() {
        val (main, host) = openTickets()
        screens.click(main, "Departure details")

        assertEquals(R.id.departure_details_fragment, host.navController.currentDestination?.id)
        // The booking's start time and meeting point from the backend, with its instructions
        assertTrue(screens.waitFor { address in screens.texts(main) })
        assertTrue(screens.texts(main).toString(), screens.texts(main).containsAll(listOf("09:00AM", "Meeting point", meetingPoint["name"]!!.jsonPrimitive.content)))

        // The directions sheet offers the maps app the device has, which gets the point as a geo: link
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.maps" })
        screens.click(main, "Get directions")
        tap(null, "Google Maps", exact = true, after = { idle(1) })
        val maps = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("geo:0,0?q=${meetingPoint["lat"]},${meetingPoint["lng"]}($address)", maps.data.toString())
    }

    @Test
    fun aMeetingPointAddressWithAHashGoesWholeToTheMapsApp() {
        // The ticket's meeting point, its address holding a '#', which the geo: link must encode
        val products = Backend.store.products as MutableList<JsonObject>
        val index = products.indexOfFirst { it.s("code") == "5013LIS4" }
        val product = products[index]
        products[index] = JsonObject(product + ("meetingPoint" to JsonObject(meetingPoint + ("address" to JsonPrimitive("Rua Augusta #5")))))
        try {
            val (main, _) = openTickets()
            screens.click(main, "Departure details")
            assertTrue(screens.waitFor { "Rua Augusta #5, Lisbon, Portugal" in screens.texts(main) })
            shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.maps" })
            screens.click(main, "Get directions")
            tap(null, "Google Maps", exact = true, after = { idle(1) })
            val maps = shadowOf(main).nextStartedActivity
            assertEquals("geo:0,0?q=${meetingPoint["lat"]},${meetingPoint["lng"]}(Rua Augusta %235, Lisbon, Portugal)", maps.data.toString())
        } finally {
            products[index] = product
        }
    }

    @Test
    fun theTicketDetailsDepartureSectionOpensTheDepartureDetails() {
        val (main, host) = openTickets()
        screens.click(main, "Ticket details")
        // The departure section: the meeting point, with its directions and the way to the departure details
        assertTrue(screens.waitFor { address in screens.texts(main) })
        assertTrue(screens.texts(main).containsAll(listOf("Departure point", "Get directions")))

        screens.click(main, "See departure and return details")
        assertEquals(R.id.departure_details_fragment, host.navController.currentDestination?.id)
        assertTrue(screens.waitFor { "Meeting point" in screens.texts(main) && address in screens.texts(main) })
    }

    @Test
    fun choosingADeparturePointOpensTheBookingsPickupPage() {
        // Tom's day trip offers a hotel pickup he has not chosen yet
        val main = screens.signInAndOpenTab("tom@example.test", "Paris!123")
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        screens.click(main, "Sintra and Cascais Full-Day Trip")
        screens.tap(main, "View tickets")
        fun choose(screen: Int) {
            assertEquals(screen, host.navController.currentDestination?.id)
            screens.click(main, "Choose a departure point")
            assertTrue(screens.waitFor { host.navController.currentDestination?.id == R.id.webview_fragment })
            val args = host.navController.currentBackStackEntry!!.arguments!!
            val url = args.getString("url")!!
            assertTrue(url, url.startsWith(Backend.server.baseUrl) && url.endsWith("/account/booking/u1002/IT-1003/BR-500100003/amendment/bookingQuestions"))
            assertEquals("Choose a departure point", args.getString("title"))
            host.navController.popBackStack()
            idle()
        }
        // The ticket details' pickup-later section, and the departure details' list
        screens.click(main, "Ticket details")
        assertTrue(screens.waitFor { "You can choose your pickup point later" in screens.texts(main) })
        choose(R.id.booking_ticket_details_fragment)
        host.navController.popBackStack()
        idle()
        screens.click(main, "Departure details")
        choose(R.id.departure_details_fragment)
    }

    @Test
    fun contactingTheTourOperatorOpensTheBookingsContactPage() {
        val (main, host) = openTickets()
        screens.click(main, "Departure details")
        assertTrue(screens.waitFor { "Contact the tour operator" in screens.texts(main) })

        screens.click(main, "Contact the tour operator")
        assertTrue(screens.waitFor { host.navController.currentDestination?.id == R.id.webview_fragment })
        val url = host.navController.currentBackStackEntry!!.arguments!!.getString("url")!!
        assertTrue(url, url.startsWith(Backend.server.baseUrl) && url.endsWith("/IT-1004/BR-500100004/contactTourOperator"))
    }

    @Test
    fun withNativeConversationContactingTheTourOperatorOpensTheConversation() {
        Backend.store.experiments[FeatureFlag.NativeConversation.key] = listOf("Variant A")
        try {
            val (main, host) = openTickets()
            screens.click(main, "Departure details")
            screens.click(main, "Contact the tour operator")
            assertTrue(screens.waitFor { host.navController.currentDestination?.id == R.id.conversation_fragment })

            // the booking's conversation (the stand-in opens one for it) takes a message
            composeNodes(main).first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Is there a cloakroom?"))
            idle(1)
            screens.tap(main, "Send")
            assertTrue(screens.waitFor {
                Backend.store.conversations.values.any { it.bookingId == "BR-500100004" && it.messages.lastOrNull()?.text == "Is there a cloakroom?" }
            })
        } finally {
            Backend.store.experiments.remove(FeatureFlag.NativeConversation.key)
        }
    }
}
