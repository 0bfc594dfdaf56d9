package com.velvizo.android.pdp

import android.app.Activity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.node
import com.velvizo.android.start.tap
import com.velvizo.android.start.text
import com.velvizo.android.start.views
import com.velvizo.android.start.windowRoots
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.a
import stubs.backend.s
import unnamed.PdpFragmentArgs

/**
 * The product page's info links, with the backend stand-in as StartApp starts it (the Belem Tower ticket: a fee
 * paid at the destination, a redemption point, the operator's notes, a non-refundable policy; then the award-winning
 * walking tour): each section's link opens its drawer with the stand-in's text, and the ticket's collection points
 * open on the map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class PdpInfoLinksJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val product = Backend.store.product("5013LIS4")!!
    private lateinit var main: Activity
    private lateinit var nav: NavController
    private var scrolled = 0

    private fun openPage(code: String = "5013LIS4") {
        if (!::main.isInitialized) {
            ShadowChoreographer.setPaused(true)
            main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle(1)
            nav = (main as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment).let { it as NavHostFragment }.navController
        }
        nav.navigate(R.id.pdp_fragment, PdpFragmentArgs(code).toBundle())
        idle(4)
        scrolled = 0
    }

    /** Scrolls the page's list down, item by item, until the node tagged [tag] is composed, then taps it. */
    private fun tapOnPage(tag: String) {
        val page = composeNodes(main).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        while (node(main, tag = tag) == null && scrolled < 20) {
            page.config[SemanticsActions.ScrollToIndex].action!!.invoke(scrolled++)
            idle(1)
        }
        tap(main, tag = tag, after = { idle(2) })
    }

    /** The texts of the windows above the page (the drawer), joined by "|". */
    private fun drawer(): String = windowRoots().filter { it !== main.window.decorView }
        .flatMap { root -> views(root).filterIsInstance<RootForTest>().toList() }
        .joinToString("|") { it.measureAndLayoutForTest(); text(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Taps the link tagged [tag]; its drawer shows [expected]; then closes it. */
    private fun opensDrawer(tag: String, vararg expected: String) {
        tapOnPage(tag)
        val shown = drawer()
        expected.forEach { assertTrue("$tag: $it in $shown", it in shown) }
        tap(null, tag = "bottom_sheet_close", after = { idle(2) })
        assertTrue(drawer(), expected.none { it in drawer() })
    }

    @Test
    fun theSectionsLinksOpenTheirDrawers() {
        val fee = product.a("fees").single()
        openPage()
        opensDrawer("pdp_extra_charges_value", main.getString(R.string.velvizo_pdp_in_destination_fees), "${fee.s("title")}: ${fee.s("description")}")
        opensDrawer("pdp_overview_btn_full_description", product.s("description")!!)
        opensDrawer("pdp_inclusions_btn_info", fee.s("title")!!, fee.s("description")!!)
        opensDrawer("pdp_inclusions_btn_operator_notes", main.getString(R.string.velvizo_pdp_additional_info_title), "Confirmation will be received at time of booking")
        opensDrawer("pdp_cancellation_policy_read_more", "This experience is non-refundable.")
        // An award winner's award feature: its link opens the award's description
        openPage("5010LIS1")
        opensDrawer("pdp_features_btn_learn_more", "Velvizo Experience Award")
    }

    @Test
    fun theCollectionPointsButtonOpensThePointsOnTheMap() {
        val point = product.a("redemptionPoints").single()
        openPage()
        tapOnPage("pdp_redemptions_point_collection_points_btn")

        assertEquals(R.id.logistics_fragment, nav.currentDestination?.id)
        assertTrue(node(main, point.s("name")!!) != null)
    }
}
