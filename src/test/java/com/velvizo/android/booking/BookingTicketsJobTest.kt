package com.velvizo.android.booking

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.text
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.FeatureFlag

/**
 * A signed-in user's tickets and vouchers, with the backend stand-in as StartApp starts it (sign-in and screens as
 * ManageBookingTest drives them): the booking details' ticket row opens the booking's voucher, which shows its
 * traveller, its QR code as the app draws it from the stand-in's image, and the redemption instructions; its
 * tour operator contact opens the booking's contact page, or, with the `native_conversation` experiment assigned, the
 * booking's conversation with the tour operator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class BookingTicketsJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val screens = ManageBookingTest()

    @Test
    fun theDetailsTicketRowShowsTheBookingsVoucher() {
        val (main, host) = screens.signInAndOpenBookings()
        // The overview's ticket row: the stand-in's mobile voucher
        screens.tap(main, "View voucher")

        assertEquals(R.id.booking_tickets_fragment, host.navController.currentDestination?.id)
        fun shown() = screens.shown(main)
        fun texts() = screens.texts(main)
        screens.waitFor { "Ana Ferreira" in texts() }
        // The voucher's lead traveller and travellers, the redemption instructions and the code drawn as its QR image
        assertTrue(texts().toString(), texts().containsAll(listOf("My voucher", "Ana Ferreira", "2 adults", "Show this voucher on your phone at the meeting point.")))
        assertTrue(shown().filterIsInstance<ImageView>().any { it.id == R.id.imgBarcode && (it.drawable as? BitmapDrawable)?.bitmap != null })

        // Contacting the tour operator opens the booking's contact page
        val contact = shown().filterIsInstance<TextView>().first { it.text.toString() == "Contact the tour operator" }
        generateSequence<View>(contact) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
        assertTrue(shadowOf(main).nextStartedActivity.data.toString().endsWith("/account/booking/u1001/IT-1001/BR-500100001/contactTourOperator"))
    }

    @Test
    fun withNativeConversationTheVouchersContactOpensTheConversation() {
        Backend.store.experiments[FeatureFlag.NativeConversation.key] = listOf("Variant A")
        try {
            val (main, host) = screens.signInAndOpenBookings()
            screens.tap(main, "View voucher")
            screens.click(main, "Contact the tour operator")

            assertEquals(R.id.conversation_fragment, host.navController.currentDestination?.id)
            // the booking's conversation: the stand-in's seeded operator message
            assertTrue(screens.waitFor { composeNodes(main).any { "please meet us at the Colosseo metro exit" in text(it) } })
        } finally {
            Backend.store.experiments.remove(FeatureFlag.NativeConversation.key)
        }
    }
}
