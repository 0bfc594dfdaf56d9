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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.velvizo.android.start.composeNodes
import kotlinx.serialization.json.JsonObject
import stubs.backend.i
import stubs.backend.s
import stubs.backend.strs
import unnamed.FeatureFlag
import unnamed.TtdFragmentArgs

/**
 * A things-to-do list's multi-choice quick filter: its chip opens the filter's drawer with the stand-in's options; a
 * picked option counts the matching products (through ThingsToDoCount while the things-to-do query is in use), and the
 * show-results button narrows the list to them. In euros the list loads as in dollars, its filters with it. The answer's
 * keyed filters become the filter screen's tiles and the row's chips; a picked duration or language narrows the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class TtdQuickFilterJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /** A destination's list (Lisbon's unless told), opened with the user's currency as the currency settings keep it. */
    private fun thingsToDoList(currency: String, destinationId: String = "737"): Pair<MainActivity, NavHostFragment> {
        ShadowChoreographer.setPaused(true)
        RuntimeEnvironment.getApplication().getSharedPreferences("currency", 0).edit().putString("currency_code", currency).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitForAssignments())
        settle(4000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.ttd_fragment, TtdFragmentArgs(TtdId.Destination(destinationId), null, null).toBundle())
        settle()
        return main to host
    }

    /** Lisbon's list, whose activity chip's drawer picks "Walking Tours" and applies it with its count. */
    private fun walkingToursPickedInTheDrawer(): Pair<MainActivity, List<String>> {
        val (main, host) = thingsToDoList("USD")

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

    /** Scrolls the screen's scrolling list down until [text] shows. */
    private fun scrollTo(main: MainActivity, text: (String) -> Boolean) {
        repeat(10) {
            if (texts(main).any(text)) return
            composeNodes(main).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f)
            settle(300)
        }
    }

    /** The titles of Paris's products that [keep] lets through, and the text of the button that shows that many. */
    private fun parisProducts(main: MainActivity, keep: (JsonObject) -> Boolean): Pair<List<String>, String> {
        val titles = Backend.store.products.filter { it.s("destinationId") == "479" && keep(it) }.map { it.s("title")!! }
        return titles to main.resources.getQuantityString(R.plurals.velvizo_ttd_results_product_count, titles.size, titles.size.toString())
    }

    private fun listed(main: MainActivity) = Backend.store.products.filter { it.s("destinationId") == "479" }.map { it.s("title")!! }.filter { it in texts(main) }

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
        val (main, _) = thingsToDoList("EUR")
        val inLisbon = Backend.store.products.filter { it.s("destinationId") == "737" }.map { it.s("title")!! }
        assertTrue(texts(main).toString(), texts(main).containsAll(inLisbon + listOf("€32", main.getString(R.string.ttd_filters_activity_type))))
    }

    @Test
    fun theFilterScreenShowsTheListsKeyedFiltersAndAPickedDurationNarrowsTheList() {
        // the answer's keyed filters become the screen's tiles: the price in the profile's currency, durations and the rest
        val (main, host) = thingsToDoList("EUR", "479")
        tapText(main, main.getString(R.string.ta_filters), after = { settle() })
        scrollTo(main) { it == "1 to 4 hours" }
        tapText(main, "1 to 4 hours", after = { settle() })
        val (oneToFourHours, shown) = parisProducts(main) { (it.i("minutes") ?: 0) in 60..240 }
        scrollTo(main) { it.startsWith("EUR ") }
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Languages", "Time of day", "Rating", "Price")))
        tap(null, shown, pick = Pick.INNERMOST, after = { settle(4000) })
        assertEquals(R.id.ttd_fragment, host.navController.currentDestination?.id)
        assertEquals(oneToFourHours, listed(main))
    }

    @Test
    fun aLanguagePickedFromItsChipNarrowsTheList() {
        // the quick filter row has the time-of-day, duration and languages chips; a picked language goes as its locale
        val (main, _) = thingsToDoList("USD", "479")
        val chips = listOf(R.string.ttd_filters_time_of_day, R.string.ttd_filters_duration).map { main.getString(it) } + "Languages"
        assertTrue(texts(main).toString(), texts(main).containsAll(chips))
        tapText(main, "Languages", after = { settle() })
        tap(null, "Italian", pick = Pick.INNERMOST, after = { settle() })
        val (italian, shown) = parisProducts(main) { "it" in it.strs("languages") }
        tap(null, shown, pick = Pick.INNERMOST, after = { settle(4000) })
        assertTrue(texts(main).toString(), shown in texts(main))
        assertEquals(italian, listed(main))
    }
}
