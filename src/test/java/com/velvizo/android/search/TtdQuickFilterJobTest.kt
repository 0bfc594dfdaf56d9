package com.velvizo.android.search

import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.Pick
import com.velvizo.android.start.settle
import com.velvizo.android.start.tap
import com.velvizo.android.start.tapText
import com.velvizo.android.start.texts
import com.velvizo.android.start.waitForAssignments
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.s
import stubs.backend.strs
import unnamed.FeatureFlag
import unnamed.TtdFragmentArgs

/**
 * A things-to-do list's multi-choice quick filter: its chip opens the filter's drawer with the stand-in's options; a
 * picked option counts the matching products (through ThingsToDoCount while the things-to-do query is in use), and the
 * show-results button narrows the list to them. In euros the list loads as in dollars, its filters with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class TtdQuickFilterJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /** Lisbon's list, opened with the user's currency as the currency settings keep it. */
    private fun lisbonList(currency: String): Pair<MainActivity, NavHostFragment> {
        ShadowChoreographer.setPaused(true)
        RuntimeEnvironment.getApplication().getSharedPreferences("currency", 0).edit().putString("currency_code", currency).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitForAssignments())
        settle(4000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.ttd_fragment, TtdFragmentArgs(TtdId.Destination("737"), null, null).toBundle())
        settle()
        return main to host
    }

    /** Lisbon's list, whose activity chip's drawer picks "Walking Tours" and applies it with its count. */
    private fun walkingToursPickedInTheDrawer(): Pair<MainActivity, List<String>> {
        val (main, host) = lisbonList("USD")

        // the activity chip opens the drawer of the stand-in's categories; a picked one counts its products
        tapText(main, main.getString(R.string.ttd_filters_activity_type), after = { settle() })
        Backend.server.operations.clear()
        tap(null, "Walking Tours", pick = Pick.INNERMOST, after = { settle() })
        val walking = Backend.store.products.filter { it.s("destinationId") == "737" && "21911" in it.strs("tagIds") }.map { it.s("title")!! }
        val shown = main.resources.getQuantityString(R.plurals.velvizo_ttd_results_product_count, walking.size, walking.size.toString())
        tap(null, shown, pick = Pick.INNERMOST, after = { settle(4000) })
        assertEquals(R.id.ttd_fragment, host.navController.currentDestination?.id)
        assertTrue(texts(main).toString(), shown in texts(main))
        return main to walking
    }

    @Test
    fun aCategoryPickedInItsDrawerNarrowsTheList() {
        val (main, walking) = walkingToursPickedInTheDrawer()
        val listed = Backend.store.products.filter { it.s("destinationId") == "737" }.map { it.s("title")!! }.filter { it in texts(main) }
        assertEquals(walking, listed)
    }

    @Test
    fun withTheThingsToDoQueryTheDrawerCountsThroughThingsToDoCount() {
        Backend.store.experiments[FeatureFlag.UseThingsToDoQuery.key] = listOf("Variant A")
        try {
            walkingToursPickedInTheDrawer()
            assertTrue(Backend.server.operations.toString(), "ThingsToDoCount" in Backend.server.operations)
        } finally {
            Backend.store.experiments.remove(FeatureFlag.UseThingsToDoQuery.key)
        }
    }

    @Test
    fun inEurosTheListShowsItsProductsAndItsFilters() {
        // the list's price filter comes in the user's currency, in whole units as the app reads it
        val (main, _) = lisbonList("EUR")
        val inLisbon = Backend.store.products.filter { it.s("destinationId") == "737" }.map { it.s("title")!! }
        assertTrue(texts(main).toString(), texts(main).containsAll(inLisbon + listOf("€32", main.getString(R.string.ttd_filters_activity_type))))
    }
}
