package com.velvizo.android.booking

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velvizo.android.app.VelvizoApplication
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
import stubs.backend.BackendServer

/**
 * A signed-in user's tickets, with the backend stand-in as StartApp starts it (sign-in and screens as ManageBookingTest
 * drives them): the booking details' ticket row opens the booking's tickets, which show each traveller's ticket with
 * the QR code the app draws from the stand-in's ticket codes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class BookingTicketsJobTest {

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer().start()
            System.setProperty("start.baseUrl", backend.baseUrl + "/")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("start.baseUrl")
        }
    }

    private val screens = ManageBookingTest()

    @Test
    fun theDetailsTicketRowShowsEachTravellersTicket() {
        val (main, host) = screens.signInAndOpenBookings()
        // The overview's ticket row: the stand-in's mobile voucher
        screens.tap(main, "View voucher")

        assertEquals(R.id.booking_tickets_fragment, host.navController.currentDestination?.id)
        val texts = { screens.views(main.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList() }
        assertTrue(screens.waitFor { "Rui Ferreira" in texts() })
        assertTrue(texts().toString(), "Ana Ferreira" in texts())
        // Each ticket's code drawn as its QR image
        assertTrue(screens.views(main.window.decorView).filterIsInstance<ImageView>().any { it.isShown && (it.drawable as? BitmapDrawable)?.bitmap != null && it.id == R.id.imgBarcode })
    }
}
