package com.velvizo.android.booking

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.idle
import com.velvizo.android.start.node
import com.velvizo.android.start.tap
import com.velvizo.android.start.views
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Change card of a booking whose card was declined (the stand-in's MUST_CHANGE_PAYMENT booking of Marta), with sign-in
 * and screens as ManageBookingTest drives them: the details' "Update payment info" opens the change card dialog, whose
 * Continue opens the account's payment page in the browser; the hub's "Change card" (a booking paid later) opens the
 * same dialog, whose Cancel closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ChangeCardJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val screens = ManageBookingTest()

    /** Marta's booking of [product] (by default the one whose card must change), its details opened from the bookings tab. */
    private fun openDetails(product: String = "Eiffel Tower Summit Guided Tour"): MainActivity {
        val main = screens.signInAndOpenTab("marta@example.test", "Porto-2026")
        screens.waitFor { views(main.window.decorView).any { it is TextView && it.isShown && it.text.toString() == product } }
        val title = views(main.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == product }
        generateSequence<View>(title) { it.parent as? View }.first { it.isClickable }.performClick()
        idle()
        return main
    }

    @Test
    fun theDetailsUpdatePaymentOpensThePaymentPage() {
        val main = openDetails()
        tap(main, "Update payment info", exact = true, waitSeconds = 20)
        assertTrue(node(null, "Edit card", exact = true) != null)
        tap(null, tag = "change_card_dialog_btn_continue")

        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Backend.server.baseUrl + "/account/myProfile?tab=payment", page.data.toString())
        assertNull(node(null, "Edit card", exact = true))
    }

    @Test
    fun theHubsChangeCardOpensTheDialogWhichCancels() {
        // A booking paid later: its card may change before it is charged
        val main = openDetails("Borghese Gallery Entry Ticket")
        tap(main, "Manage", waitSeconds = 20)
        tap(main, "Change card", exact = true, waitSeconds = 20)
        assertTrue(node(null, "Edit card", exact = true) != null)
        tap(null, tag = "change_card_dialog_btn_cancel")

        assertNull(node(null, "Edit card", exact = true))
        // No payment page opens
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
    }
}
