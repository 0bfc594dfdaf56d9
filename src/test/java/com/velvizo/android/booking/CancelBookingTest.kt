package com.velvizo.android.booking

import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.text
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
 * Cancelling a booking, from ManageBookingTest's start (the backend stand-in, the sign-in, the bookings tab and the
 * booking's details): Manage, the hub's "Cancel booking", the cancellation screen's policy and its confirm. The backend
 * holds the booking cancelled, its success screen follows, and the bookings tab lists it with the past bookings, whose
 * details show it cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class CancelBookingTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val screens = ManageBookingTest()
    private val tour = "Colosseum, Forum and Palatine Hill Tour"

    @Test
    fun aCancelledBookingShowsCancelled() = with(screens) {
        val (main, host) = signInAndOpenBookings()
        tap(main, "Manage")
        tap(main, "Cancel booking")
        assertEquals(R.id.mmb_cancellation_fragment, host.navController.currentDestination?.id)
        assertTrue(composeNodes(main).any { "Cancel up to 24 hours in advance for a full refund." in text(it) })
        tap(main, "Cancel booking")

        assertEquals("CANCELLED", Backend.store.bookings.getValue("BR-500100001").status)
        // The cancel's success screen follows (BookingManageMoreTest)
        assertEquals(R.id.cancellation_success_fragment, host.navController.currentDestination?.id)

        host.navController.popBackStack(R.id.bookings_fragment, false)
        idle()
        fun rows() = views(main.window.decorView).filterIsInstance<TextView>().filter { it.isShown && it.text.toString() == tour }
        assertTrue(waitFor { rows().none() })
        // The past tab; its page is laid out as a frame would (the test's choreographer is paused)
        views(main.window.decorView).filterIsInstance<ViewPager2>().first().setCurrentItem(1, false)
        main.window.decorView.run { measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)); layout(left, top, right, bottom) }
        idle(1)
        rows().first().performClick()
        idle()
        assertTrue(waitFor { composeNodes(main).any { text(it) == "Cancelled" } })
    }
}
