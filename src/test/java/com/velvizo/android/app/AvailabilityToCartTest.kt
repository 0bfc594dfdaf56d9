package com.velvizo.android.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.availability.ui.AvailabilityFragment
import com.velvizo.android.calendar.CalendarFragment
import com.velvizo.android.start.ProvidersBeforeOnCreate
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
import stubs.backend.BackendServer
import androidx.core.os.bundleOf
import kotlinx.serialization.json.Json
import org.robolectric.RuntimeEnvironment
import stubs.backend.s
import unnamed.DateFormatting
import unnamed.Experiment
import unnamed.ExperimentVariant
import java.time.Duration
import java.time.ZoneId
import java.util.Date

/**
 * Availability to cart: the date picked on the calendar, the travellers, the tour options of that date, add to cart, and
 * the cart with the product, from the backend stand-in. The cart experiment is switched on as the debug panel's
 * experiment overrides switch it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class])
class AvailabilityToCartTest {

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer().start()
            System.setProperty("start.baseUrl", backend.baseUrl + "/")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("start.baseUrl")
        }
    }

    /** Runs the main looper for [ms] of real time (the backend answers on other threads). */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The semantics nodes on screen; Compose roots are measured first (Robolectric draws no frame). */
    private fun nodes(v: View, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        if (v is RootForTest) {
            v.measureAndLayoutForTest()
            collect(v.semanticsOwner.unmergedRootSemanticsNode, out)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) nodes(v.getChildAt(i), out)
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        out += node
        node.children.forEach { collect(it, out) }
    }

    private fun texts(main: MainActivity) = nodes(main.window.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the clickable element that holds [text], as a finger would. */
    private fun tap(main: MainActivity, text: String) {
        var node: SemanticsNode? = nodes(main.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(3000)
    }

    @Test
    fun theTourOptionOfThePickedDateGoesToTheCart() {
        // screens animate on every frame: frames come only as the clock moves on
        ShadowChoreographer.setPaused(true)
        RuntimeEnvironment.getApplication().getSharedPreferences("com.velvizo.mobile.android.assignments.override.prefs", 0).edit()
            .putString("cart", Json.encodeToString(Experiment.serializer(), Experiment("cart", ExperimentVariant.VariantA))).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(2000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val title = backend.store.product("5010LIS1").s("title")!!
        host.navController.navigate(R.id.availability_fragment, bundleOf("productCode" to "5010LIS1", "productTitle" to title, "isEligibleForCart" to true))
        settle(4000)
        assertTrue(texts(main).toString(), "Morning tour" in texts(main))

        // the date selector opens the calendar; a day picked there comes back to the screen
        val screen = host.childFragmentManager.primaryNavigationFragment as AvailabilityFragment
        val day = screen.viewModel.uiState.value.calendarData!!.availableDates!![2]
        val dateSelector = nodes(main.window.decorView).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top > 50f }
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
        host.navController.navigate(R.id.global_to_cart)
        settle(4000)
        assertTrue(texts(main).toString(), title in texts(main))
    }
}
