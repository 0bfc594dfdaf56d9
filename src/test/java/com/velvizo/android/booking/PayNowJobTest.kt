package com.velvizo.android.booking

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.shows
import com.velvizo.android.start.tap
import com.velvizo.android.start.text
import com.velvizo.android.start.texts
import com.velvizo.android.start.views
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
 * Pay now of a reserved (reserve now, pay later) booking, with the backend stand-in as StartApp starts it (sign-in and
 * screens as ManageBookingTest drives them): the booking's details offer Pay now, whose sheet pays it through the
 * payNow mutation, for the amount the details fetched as due; paid, the details show the booking confirmed. A payment the provider declines shows as declined,
 * the booking stays unpaid, and the sheet's Book again opens the product page. Changing an unpaid booking to a pricier
 * option (manage booking, Edit booking) first pays it through the same sheet, then the change goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class PayNowJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val screens = ManageBookingTest()
    private val booking get() = Backend.store.bookings.getValue("BR-500100005")

    /** Marta's reserved booking's details, with its pay now sheet opened. */
    private fun openPayNow(): Pair<MainActivity, NavHostFragment> {
        booking.status = "RESERVED"
        val main = openDetails("Louvre Museum Highlights Tour")
        tap(main, "Pay now", exact = true, waitSeconds = 20)
        return main to main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /** Marta's booking of [product], its details opened from the bookings tab. */
    private fun openDetails(product: String): MainActivity {
        val main = screens.signInAndOpenTab("marta@example.test", "Porto-2026")
        screens.waitFor { views(main.window.decorView).any { it is TextView && it.isShown && it.text.toString() == product } }
        val title = views(main.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == product }
        generateSequence<View>(title) { it.parent as? View }.first { it.isClickable }.performClick()
        idle()
        return main
    }

    @Test
    fun payingAReservedBookingNowConfirmsIt() {
        // The test's own call: the payment provider stand-in accepts the card on file
        Backend.store.cardChargesAccepted = true
        val (main, _) = openPayNow()
        // The details fetched the payment details: the amount due (1 adult at $75) in the sheet, the due date in the details
        assertTrue(shows(main, "$75") && texts(main).any { it.startsWith("Payment due ") })
        tap(main, tag = "paynow_btn_primary_action", waitSeconds = 10)

        assertTrue(shows(main, "Your payment was confirmed."))
        assertEquals("CONFIRMED", booking.status)
        tap(main, tag = "paynow_btn_secondary_action")
        // The sheet closed and the details, loaded again, offer no pay now
        assertTrue(screens.waitFor { composeNodes(main).none { text(it) == "Pay now" } && composeNodes(main).any { text(it) == "Louvre Museum Highlights Tour" } })
    }

    @Test
    fun aDeclinedPaymentLeavesTheBookingUnpaidAndOffersToBookAgain() {
        Backend.store.cardChargesAccepted = false
        val (main, host) = openPayNow()
        tap(main, tag = "paynow_btn_primary_action", waitSeconds = 10)

        assertTrue(shows(main, "Your payment was declined. Please book again."))
        assertEquals("RESERVED", booking.status)
        tap(main, tag = "paynow_btn_secondary_action")
        assertEquals(R.id.pdp_fragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aPricierOptionOfAnUnpaidBookingIsPaidNowThenChanged() {
        Backend.store.cardChargesAccepted = true
        val unpaid = Backend.store.bookings.getValue("BR-500100006").apply { status = "PAY_LATER" }
        val main = openDetails("Borghese Gallery Entry Ticket")
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        tap(main, "Manage", waitSeconds = 20)
        tap(main, "Edit booking", waitSeconds = 20)
        // The change screen: the audio guide option costs more, so Continue first asks to pay the booking's price ($30)
        tap(main, "Entry with audio guide", exact = true, waitSeconds = 20)
        tap(main, "Continue", exact = true)
        assertTrue(shows(main, "$30"))
        tap(main, tag = "paynow_btn_primary_action", waitSeconds = 10)

        assertTrue(shows(main, "Your payment was confirmed."))
        assertEquals("CONFIRMED", unpaid.status)
        tap(main, tag = "paynow_btn_secondary_action")
        // Paid, the options load again and the pricier option goes on to the confirm-change screen
        tap(main, "Entry with audio guide", exact = true, waitSeconds = 20)
        tap(main, "Continue", exact = true)
        assertEquals(R.id.mmb_confirm_change_fragment, host.navController.currentDestination?.id)
    }
}
