package com.velvizo.android.booking

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.idle
import com.velvizo.android.start.views
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The bookings tab's states, from ManageBookingTest's start (the backend stand-in, the sign-in, the bookings tab): the
 * signed-in account's list shows with no offline bar or error view over it; when the device's network is lost the
 * offline bar shows above the list, and it goes when the network is back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class BookingsTabStatesTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = ManageBookingTest.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = ManageBookingTest.stopBackend()
    }

    private val screens = ManageBookingTest()

    @Test
    fun theOfflineBarFollowsTheNetworkOverTheLoadedList() = with(screens) {
        val main = signInAndOpenTab()
        fun shown(id: Int) = main.findViewById<android.view.View>(id).isShown
        assertTrue(waitFor { views(main.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "Colosseum, Forum and Palatine Hill Tour" } })
        assertFalse(shown(R.id.bookings_offline_status_bar))
        assertFalse(shown(R.id.error_view))

        // The device's network goes, then comes back: the callbacks the app registered are told, as the system does
        val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        idle(1)
        assertTrue(shown(R.id.bookings_offline_status_bar))
        assertTrue(shown(R.id.bookings_pager))
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, connectivity.getNetworkCapabilities(network)!!) }
        idle(1)
        assertFalse(shown(R.id.bookings_offline_status_bar))
    }
}
