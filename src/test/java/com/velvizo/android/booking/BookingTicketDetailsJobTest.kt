package com.velvizo.android.booking

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A signed-in user's ticket details, with the backend stand-in as StartApp starts it (sign-in and screens as
 * ManageBookingTest drives them): a ticketed booking's tickets screen, where a ticket's details button opens the
 * booking's ticket details (when, what, who, its reference, what is included and what is not).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class BookingTicketDetailsJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val screens = ManageBookingTest()

    @Test
    fun aTicketsDetailsButtonShowsTheBookingsTicketDetails() {
        // Giulia's booking has a ticket per traveller (the stand-in's ticketed product)
        val main = screens.signInAndOpenTab("giulia@example.test", "Roma#2026")
        fun texts() = screens.texts(main)
        fun click(label: String) = screens.click(main, label)
        click("Belem Tower Skip-the-Line Ticket")
        screens.tap(main, "View tickets")
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.booking_tickets_fragment, host.navController.currentDestination?.id)

        click("Ticket details")
        assertEquals(R.id.booking_ticket_details_fragment, host.navController.currentDestination?.id)
        // The booking's details from the backend: product and option, travellers, reference, language, inclusions
        assertTrue(screens.waitFor { "BR-500100004" in texts() })
        assertTrue(texts().toString(), texts().containsAll(listOf(
            "Belem Tower Skip-the-Line Ticket\nEntry ticket", "1 adult\n1 senior", "Booking reference", "Guide: English",
        )))
        // The list's foot, below the departure section
        main.findViewById<RecyclerView>(R.id.recyclerView).run { scrollToPosition(adapter!!.itemCount - 1) }
        assertTrue(texts().toString(), "Inclusions and exclusions" in texts())
    }
}
