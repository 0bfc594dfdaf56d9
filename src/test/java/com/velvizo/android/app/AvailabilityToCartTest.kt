package com.velvizo.android.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.availability.ui.AvailabilityFragment
import com.velvizo.android.calendar.CalendarFragment
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutFragment
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.settle
import com.velvizo.android.start.tapText
import com.velvizo.android.start.texts
import com.velvizo.android.webview.ui.WebViewFragment
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import kotlinx.serialization.json.Json
import org.robolectric.RuntimeEnvironment
import stubs.backend.s
import unnamed.DateFormatting
import unnamed.Experiment
import unnamed.ExperimentVariant
import unnamed.PdpFragmentArgs
import java.time.ZoneId
import java.util.Date

/**
 * Availability to cart and checkout: the product page's "Check availability", the date picked on the calendar, the
 * travellers, the tour options of that date, add to cart, the confirmation's "Go to cart", the cart with the product and
 * its checkout, from the backend stand-in. The cart experiment is switched on as the debug panel's
 * experiment overrides switch it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class])
class AvailabilityToCartTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /** Taps the clickable element that holds [text], as a finger would. */
    private fun tap(main: MainActivity, text: String): Unit = tapText(main, text, after = { settle() })

    @Test
    fun theTourOptionOfThePickedDateGoesToTheCart() {
        // screens animate on every frame: frames come only as the clock moves on
        ShadowChoreographer.setPaused(true)
        RuntimeEnvironment.getApplication().getSharedPreferences("com.velvizo.mobile.android.assignments.override.prefs", 0).edit()
            .putString("cart", Json.encodeToString(Experiment.serializer(), Experiment("cart", ExperimentVariant.VariantA))).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(2000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val title = Backend.store.product("5010LIS1").s("title")!!
        // the product page as Explore's cards open it; its "Check availability" opens the availability screen
        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        settle(4000)
        tap(main, main.getString(R.string.velvizo_pdp_check_availability_button_title))
        settle(2000)
        assertEquals(R.id.availability_fragment, host.navController.currentDestination?.id)
        // the first open date's options (late in the day the stand-in's cut-off has closed its morning tour)
        assertTrue(texts(main).toString(), "Morning tour" in texts(main) || "Sunset tour" in texts(main))

        // the date selector opens the calendar; a day picked there comes back to the screen
        val screen = host.childFragmentManager.primaryNavigationFragment as AvailabilityFragment
        val day = screen.viewModel.uiState.value.calendarData!!.availableDates!![2]
        val dateSelector = composeNodes(main).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top > 50f }
        dateSelector.config[SemanticsActions.OnClick].action!!.invoke()
        settle(2000)
        val calendar = host.childFragmentManager.primaryNavigationFragment as CalendarFragment
        calendar.onSingleDatePicked(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        settle(4000)
        assertEquals(R.id.availability_fragment, host.navController.currentDestination?.id)
        val shownDay = DateFormatting.format(day, "EEE, MMM d")
        assertTrue(texts(main).toString(), shownDay in texts(main) && "Morning tour" in texts(main))

        // the travellers: the selection opens with the product's age bands; saved, the picked day stays
        tap(main, "2 travelers")
        assertEquals(R.id.traveller_selection_fragment, host.navController.currentDestination?.id)
        tap(main, "Save")
        assertEquals(R.id.availability_fragment, host.navController.currentDestination?.id)
        settle(2000)
        assertTrue(texts(main).toString(), shownDay in texts(main) && "Morning tour" in texts(main))

        tap(main, main.getString(R.string.velvizo_availability_add_to_cart_cta))
        settle(3000)
        assertEquals(R.id.add_to_cart_confirmation_fragment, host.navController.currentDestination?.id)
        tap(main, main.getString(R.string.velvizo_cart_go_to_cart_cta))
        settle(2000)
        assertEquals(R.id.cart_fragment, host.navController.currentDestination?.id)
        assertTrue(texts(main).toString(), title in texts(main))

        // checkout: the backend's checkout session for the cart, whose page the checkout web view loads
        tap(main, main.getString(R.string.velvizo_checkout_webview_title))
        settle(2000)
        assertEquals(R.id.fast_checkout_fragment, host.navController.currentDestination?.id)
        val session = Backend.store.checkouts.values.single()
        val checkout = host.childFragmentManager.primaryNavigationFragment as FastCheckoutFragment
        val web = checkout.childFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment
        assertTrue(shadowOf(web.webView).lastLoadedUrl, shadowOf(web.webView).lastLoadedUrl.endsWith("/checkout/" + session.ref))
    }
}
