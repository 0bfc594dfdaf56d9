package com.velvizo.android.booking

import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.Pick
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.node
import com.velvizo.android.start.tap
import com.velvizo.android.start.text
import com.velvizo.mobile.android.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Booking management's other jobs, from ManageBookingTest's start (the backend stand-in, the sign-in, the bookings tab
 * and the booking's details): removing a travel companion from the shared booking, and the cancel's success screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class BookingManageMoreTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val screens = ManageBookingTest()

    /** The booking a test cancelled is bookable again for the next. */
    @After fun uncancel() {
        Backend.store.bookings.getValue("BR-500100001").status = "CONFIRMED"
    }

    @Test
    fun theBookerRemovesATravelCompanion() = with(screens) {
        // Tom has joined Ana's booking; reservation sharing is on as the debug panel's feature overrides set it
        Backend.store.bookings.getValue("BR-500100001").companions += "u1002"
        RuntimeEnvironment.getApplication().getSharedPreferences("com.velvizo.mobile.android.feature.override.prefs", 0).edit()
            .putBoolean("reservation_sharing_safety", true).putBoolean("reservation_sharing_rollout", true).commit()
        val (main, _) = signInAndOpenBookings()
        assertTrue(waitFor { composeNodes(main).any { text(it) == "Tom W" } })
        tap(main, "Remove")
        // The confirmation (its own window) names him; its Remove sends the removal
        assertTrue(waitFor { node(null, "Tom won't see this booking anymore.") != null })
        tap(null, "Remove", exact = true, pick = Pick.LAST)

        assertTrue(waitFor { Backend.store.bookings.getValue("BR-500100001").companions.isEmpty() })
        // The details load again without him
        assertTrue(waitFor { composeNodes(main).none { text(it) == "Tom W" } })
        assertTrue(composeNodes(main).any { text(it) == "Ana F" })
    }

    @Test
    fun aConfirmedCancelShowsItsSuccessScreenWhoseDoneOpensTheBookings() = with(screens) {
        val (main, host) = signInAndOpenBookings()
        tap(main, "Manage")
        tap(main, "Cancel booking")
        tap(main, "Cancel booking")

        assertEquals(R.id.cancellation_success_fragment, host.navController.currentDestination?.id)
        assertTrue(waitFor { composeNodes(main).any { text(it) == "Booking canceled" } })
        assertTrue(composeNodes(main).any { text(it) == "BR-500100001" })
        tap(main, tag = "cancel_booking_btn_done")
        // The bookings list, with the cancel's screens gone from the back stack
        assertEquals(R.id.bookings_fragment, host.navController.currentDestination?.id)
        assertTrue(host.navController.currentBackStack.value.none { it.destination.id == R.id.booking_details_fragment })
    }
}
