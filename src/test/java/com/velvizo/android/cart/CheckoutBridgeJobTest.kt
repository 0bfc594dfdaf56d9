package com.velvizo.android.cart

import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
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
import unnamed.Experiment
import unnamed.ExperimentVariant
import unnamed.PdpFragmentArgs
import java.net.URL

/**
 * The checkout page's native payments, with the backend stand-in: the page asks the app whether Google Pay can pay
 * and hands it a Google Pay payment; the app asks Google Pay (its stand-in: not ready, and the payment cancelled) and
 * answers the page through its bridge. The page's script does not run here, so its messages are posted through the
 * app's bridge object, as the page posts them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class CheckoutBridgeJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun thePagesGooglePayRequestsAreAnsweredThroughTheBridge() {
        ShadowChoreographer.setPaused(true)
        RuntimeEnvironment.getApplication().getSharedPreferences("com.velvizo.mobile.android.assignments.override.prefs", 0).edit()
            .putString("cart", Json.encodeToString(Experiment.serializer(), Experiment("cart", ExperimentVariant.VariantA))).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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
        val web = checkout.childFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment
        val page = URL(shadowOf(web.webView).lastLoadedUrl).readText()
        // the page's bridge messages, by action
        val messages = page.split("JSON.stringify(").drop(1).map { it.substringBefore(");var names") }
            .associateBy { Regex("\"action\":\"([A-Z_]+)\"").find(it)!!.groupValues[1] }
        val bridge = shadowOf(web.webView).getJavascriptInterface("NativeBridge") as WebBridge.JsBridge

        bridge.postMessage(messages.getValue("GOOGLEPAY_ISREADYTOPAY"))
        idle()
        val ready = shadowOf(web.webView).lastEvaluatedJavascript
        assertTrue(ready, "NATIVE_BRIDGE_EVENT" in ready && "\"type\":\"googlePay_isReadyToPay\"" in ready && "\"result\":false" in ready)

        bridge.postMessage(messages.getValue("NATIVE_PAYMENT_INIT"))
        idle()
        val paid = shadowOf(web.webView).lastEvaluatedJavascript
        assertTrue(paid, "\"type\":\"payment_cancel\"" in paid && "\"reason\":\"checkout_googlepay_canceled\"" in paid)
    }
}
