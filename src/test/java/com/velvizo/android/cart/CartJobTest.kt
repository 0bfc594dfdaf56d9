package com.velvizo.android.cart

import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutFragment
import com.velvizo.android.start.Backend
import com.velvizo.android.start.Pick
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.signIn
import com.velvizo.android.start.idle
import com.velvizo.android.start.tap
import com.velvizo.android.start.texts
import com.velvizo.android.uicomponents.elements.bar.VtrBottomNavTabBar
import com.velvizo.android.viatorwebbridge.WebBridge
import com.velvizo.android.webview.ui.WebViewFragment
import com.velvizo.mobile.android.R
import kotlinx.serialization.json.Json
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.s
import unnamed.Experiment
import unnamed.ExperimentVariant
import unnamed.PdpFragmentArgs
import java.net.HttpURLConnection
import java.net.URL

/**
 * The cart tab, with the backend stand-in: a visitor's items added through availability are listed and counted on
 * the tab's badge; one removed leaves the list and the count; signing in from the cart moves the visitor's cart to
 * the account; its checkout loads the checkout page, whose success opens the confirmation, and the booking is in the
 * bookings tab. The cart experiment is switched on as the debug panel's experiment overrides switch it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class CartJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aVisitorsCartIsKeptOnSignInAndItsCheckoutEndsInABooking() {
        ShadowChoreographer.setPaused(true)
        RuntimeEnvironment.getApplication().getSharedPreferences("com.velvizo.mobile.android.assignments.override.prefs", 0).edit()
            .putString("cart", Json.encodeToString(Experiment.serializer(), Experiment("cart", ExperimentVariant.VariantA))).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val bar = main.findViewById<VtrBottomNavTabBar>(R.id.bottom_nav_bar)
        val (walk, food) = listOf("5010LIS1", "5012LIS3").map { code ->
            // the product page's availability, its first date's first option to the cart
            host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs(code).toBundle())
            idle(4)
            tap(main, main.getString(R.string.velvizo_pdp_check_availability_button_title), pick = Pick.INNERMOST)
            tap(main, main.getString(R.string.velvizo_availability_add_to_cart_cta), pick = Pick.INNERMOST)
            assertEquals(R.id.add_to_cart_confirmation_fragment, host.navController.currentDestination?.id)
            Backend.store.product(code).s("title")!!
        }
        assertEquals(2, bar.getBadge(R.id.cart_fragment)?.takeIf { it.isVisible }?.number)

        // the cart tab lists both; one removed leaves the list and the badge's count
        bar.selectedItemId = R.id.cart_fragment
        idle()
        assertTrue(texts(main, withViews = true).toString(), walk in texts(main, withViews = true) && food in texts(main, withViews = true))
        tap(main, main.getString(R.string.velvizo_common_accessibility_delete), pick = Pick.INNERMOST)
        assertTrue(texts(main, withViews = true).toString(), walk !in texts(main, withViews = true) && food in texts(main, withViews = true))
        assertEquals(1, bar.getBadge(R.id.cart_fragment)?.takeIf { it.isVisible }?.number)

        // signing in from the cart: the account's cart, as the cart tab loads it, holds the visitor's item
        tap(main, main.getString(R.string.orion_login), pick = Pick.INNERMOST)
        signIn(intent = shadowOf(main).nextStartedActivity)
        bar.selectedItemId = R.id.explore_graph
        idle(1)
        bar.selectedItemId = R.id.cart_fragment
        idle()
        assertTrue(texts(main, withViews = true).toString(), food in texts(main, withViews = true))

        // checkout: the web view's page, booked as its form does; its success message to the app's bridge
        tap(main, main.getString(R.string.velvizo_checkout_webview_title), pick = Pick.INNERMOST)
        assertEquals(R.id.fast_checkout_fragment, host.navController.currentDestination?.id)
        val checkout = host.childFragmentManager.primaryNavigationFragment as FastCheckoutFragment
        val web = checkout.childFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment
        val page = URL(shadowOf(web.webView).lastLoadedUrl).readText()
        val token = Backend.store.sessions.entries.first { Backend.store.accounts[it.value]?.email == "ana@example.test" }.key
        // The test's own call: the payment provider stand-in accepts the charge of Ana's card on file
        Backend.store.cardChargesAccepted = true
        val booked = (URL(Regex("action='([^']+)'").find(page)!!.groupValues[1]).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("traveller1=Ana+Ferreira&token=$token".toByteArray()) }
            inputStream.bufferedReader().readText()
        }
        (shadowOf(web.webView).getJavascriptInterface("NativeBridge") as WebBridge.JsBridge)
            .postMessage(booked.substringAfter("JSON.stringify(").substringBefore(");var names"))
        idle()
        assertEquals(R.id.booking_confirmation_list_fragment, host.navController.currentDestination?.id)
        assertTrue(texts(main, withViews = true).toString(), food in texts(main, withViews = true))
        tap(main, main.getString(R.string.velvizo_booking_reservationsharing_invalidinvite_cta), pick = Pick.INNERMOST)
        assertEquals(R.id.bookings_fragment, host.navController.currentDestination?.id)
        assertTrue(texts(main, withViews = true).toString(), food in texts(main, withViews = true))
    }
}
