package com.velvizo.android.cart

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.app.deeplink.DeepLinkActivity
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutFragment
import com.velvizo.android.start.Backend
import com.velvizo.android.start.Pick
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.idle
import com.velvizo.android.start.tap
import com.velvizo.android.uicomponents.elements.bar.VtrBottomNavTabBar
import com.velvizo.android.viatorwebbridge.WebBridge
import com.velvizo.android.webview.ui.WebViewFragment
import com.velvizo.mobile.android.R
import kotlinx.serialization.json.Json
import org.junit.AfterClass
import stubs.backend.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.Experiment
import unnamed.ExperimentVariant
import unnamed.AnalyticsBookingComplete
import unnamed.AnalyticsTracker3
import unnamed.BackloggedAnalyticsEvent
import unnamed.CheckoutTrackingViewModel
import unnamed.ParamsType
import unnamed.PdpFragmentArgs
import unnamed.ProductUnavailableEvent
import java.net.HttpURLConnection
import java.net.URL

/**
 * The checkout page's native payments, with the backend stand-in: the page asks the app whether Google Pay can pay
 * and hands it a Google Pay payment; the app asks Google Pay (its stand-in: not ready, and the payment cancelled) and
 * answers the page through its bridge. The page's script does not run here, so its messages are posted through the
 * app's bridge object, as the page posts them. A PayPal popup's return link is handed to the page's popup bridge. The
 * page's load and its success are tracked from the checkout session that the app loads for the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class CheckoutBridgeJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /** The cart's checkout, from a visitor's cart with one item, as the cart tab opens it: the main screen's controller and the page's web view. */
    private fun openCheckout(): Pair<ActivityController<MainActivity>, WebView> {
        ShadowChoreographer.setPaused(true)
        RuntimeEnvironment.getApplication().getSharedPreferences("com.velvizo.mobile.android.assignments.override.prefs", 0).edit()
            .putString("cart", Json.encodeToString(Experiment.serializer(), Experiment("cart", ExperimentVariant.VariantA))).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        idle(2)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        idle(4)
        tap(main, main.getString(R.string.velvizo_pdp_check_availability_button_title), pick = Pick.INNERMOST)
        tap(main, main.getString(R.string.velvizo_availability_add_to_cart_cta), pick = Pick.INNERMOST)
        main.findViewById<VtrBottomNavTabBar>(R.id.bottom_nav_bar).selectedItemId = R.id.cart_fragment
        idle()
        tap(main, main.getString(R.string.velvizo_checkout_webview_title), pick = Pick.INNERMOST)
        assertEquals(R.id.fast_checkout_fragment, host.navController.currentDestination?.id)
        val checkout = host.childFragmentManager.primaryNavigationFragment as FastCheckoutFragment
        return controller to (checkout.childFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment).webView
    }

    @Test
    fun thePagesGooglePayRequestsAreAnsweredThroughTheBridge() {
        val web = openCheckout().second
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        // the page's bridge messages, by action
        val messages = page.split("JSON.stringify(").drop(1).map { it.substringBefore(");var names") }
            .associateBy { Regex("\"action\":\"([A-Z_]+)\"").find(it)!!.groupValues[1] }
        val bridge = shadowOf(web).getJavascriptInterface("NativeBridge") as WebBridge.JsBridge

        bridge.postMessage(messages.getValue("GOOGLEPAY_ISREADYTOPAY"))
        idle()
        val ready = shadowOf(web).lastEvaluatedJavascript
        assertTrue(ready, "NATIVE_BRIDGE_EVENT" in ready && "\"type\":\"googlePay_isReadyToPay\"" in ready && "\"result\":false" in ready)

        bridge.postMessage(messages.getValue("NATIVE_PAYMENT_INIT"))
        idle()
        val paid = shadowOf(web).lastEvaluatedJavascript
        assertTrue(paid, "\"type\":\"payment_cancel\"" in paid && "\"reason\":\"checkout_googlepay_canceled\"" in paid)
    }

    @Test
    fun aPayPalPopupsReturnLinkIsHandedToThePage() {
        // The PayPal popup bridge, on as the assignments' feature overrides hold it
        RuntimeEnvironment.getApplication().getSharedPreferences("com.velvizo.mobile.android.feature.override.prefs", 0).edit()
            .putBoolean("pay_pal_popup_bridge", true).commit()
        val (main, web) = openCheckout()
        // the page's popup (PayPal's) returns to the app with the popup bridge's link, which the link screen hands on
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("velvizo://popupbridge/onComplete?token=EC-7&PayerID=P1"))
        val linkScreen = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        main.newIntent(shadowOf(linkScreen).nextStartedActivity)
        idle()
        val handed = shadowOf(web).lastEvaluatedJavascript
        assertTrue(handed, "window.popupBridge.onComplete(null" in handed && "\"token\":\"EC-7\"" in handed && "\"PayerID\":\"P1\"" in handed)
    }

    @Test
    fun theCheckoutsViewAndPurchaseAreTrackedFromItsSession() {
        // Analytics on, as the feature flags' overrides hold it; the visitor has not consented, so the tracker keeps the events
        RuntimeEnvironment.getApplication().getSharedPreferences("com.velvizo.mobile.android.FEATURE_FLAGS_OVERRIDE_PREFS", 0).edit()
            .putBoolean("analytics_enabled", true).commit()
        val (main, web) = openCheckout()
        val checkout = (main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as FastCheckoutFragment
        val tracker = ViewModelProvider(checkout)[CheckoutTrackingViewModel::class.java].trackingUseCase.primary as AnalyticsTracker3
        fun tracked() = tracker.pendingEvents.filterIsInstance<BackloggedAnalyticsEvent>().map { it.event }
        // the cart's checkout session as the stand-in keeps it: its one item
        val session = Backend.store.checkouts.getValue(shadowOf(web).lastLoadedUrl.substringAfterLast("/"))
        val item = session.items.single()
        val product = Backend.store.product(item.productCode)!!
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        val bridge = shadowOf(web).getJavascriptInterface("NativeBridge") as WebBridge.JsBridge

        bridge.postMessage(page.split("JSON.stringify(").drop(1).map { it.substringBefore(");var names") }.first { "CHECKOUT_LOADED" in it })
        idle()
        val viewed = tracked().filterIsInstance<ProductUnavailableEvent>().single().emptyMapFor(null, null, ParamsType.DEFAULT)
        assertEquals("5010LIS1", viewed["item_id"])
        assertEquals(product.s("title"), viewed["item_name"])
        assertEquals(Backend.store.fromPrice(product), viewed["price"])
        assertEquals(item.date.toString(), viewed["start_date"])
        assertEquals(item.pax.sumOf { it.count }.toLong(), viewed["number_of_passengers"])

        // the page's form books it with a card (the test's own call: the payment stand-in accepts it); its success
        Backend.store.cardChargesAccepted = true
        val booked = (URL(Regex("action='([^']+)'").find(page)!!.groupValues[1]).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("traveller1=Ana+Ferreira&card=4111111111111111".toByteArray()) }
            inputStream.bufferedReader().readText()
        }
        bridge.postMessage(booked.substringAfter("JSON.stringify(").substringBefore(");var names"))
        idle()
        val purchase = tracked().filterIsInstance<AnalyticsBookingComplete>().single()
        assertEquals(Backend.store.bookings.getValue(session.completedBookings!!.single()).itineraryId, purchase.itineraryId)
        assertEquals("5010LIS1", purchase.product.id)
        assertEquals(item.pax.sumOf { it.count }.toLong(), purchase.product.passengerCount)
    }
}
