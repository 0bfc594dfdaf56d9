package com.velvizo.android.search

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.settle
import com.velvizo.android.start.tapText
import com.velvizo.android.start.texts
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

/**
 * Search to product list: Explore's search bar opens the search screen, a typed destination name lists the
 * backend's location suggestions, the picked one opens its things-to-do list, a filter narrows it, and a product
 * opens its page; a typed term, submitted, lists the products the backend's search finds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class SearchToProductListTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /** Taps the clickable element that holds [text], as a finger would. */
    private fun tap(main: MainActivity, text: String): Unit = tapText(main, text, after = { settle() })

    /** Explore's search bar opens the search screen, where [text] is typed as a keyboard would. */
    private fun search(text: String): Pair<MainActivity, NavHostFragment> {
        ShadowChoreographer.setPaused(true)
        // the user's currency as the currency settings keep it (the point of sale's comes with the foreground
        // initializers' config refresh)
        RuntimeEnvironment.getApplication().getSharedPreferences("currency", 0).edit().putString("currency_code", "USD").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(4000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        tap(main, main.getString(R.string.velvizo_explore_search_start_your_search))
        assertEquals(R.id.search_fragment, host.navController.currentDestination?.id)

        composeNodes(main).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
        return main to host
    }

    @Test
    fun aPickedDestinationListsItsProductsAndOpensOne() {
        // the suggestions are the backend's locationSuggestions
        val (main, host) = search("Lisb")
        tap(main, "Lisbon, Portugal")
        assertEquals(R.id.ttd_fragment, host.navController.currentDestination?.id)
        val inLisbon = Backend.store.products.filter { it.s("destinationId") == "737" }
        assertTrue(texts(main).toString(), texts(main).containsAll(inLisbon.map { it.s("title") }))

        // a category picked on the filter screen (its count from filterSortProductCounts), applied, narrows the list
        tap(main, main.getString(R.string.ta_filters))
        assertEquals(R.id.ttd_filter_fragment, host.navController.currentDestination?.id)
        tap(main, "Walking Tours")
        val walking = inLisbon.filter { "21911" in it.strs("tagIds") }.map { it.s("title")!! }
        val shown = main.resources.getQuantityString(R.plurals.velvizo_ttd_results_product_count, walking.size, walking.size.toString())
        tap(main, shown)
        assertEquals(R.id.ttd_fragment, host.navController.currentDestination?.id)
        val listed = inLisbon.map { it.s("title")!! }.filter { it in texts(main) }
        assertEquals(walking, listed)
        assertTrue(texts(main).toString(), shown in texts(main))

        // a product of the list opens its page
        tap(main, walking.first())
        assertEquals(R.id.pdp_fragment, host.navController.currentDestination?.id)
        assertTrue(texts(main).toString(), walking.first() in texts(main))
    }

    @Test
    fun aTypedTermListsTheProductsTheSearchFinds() {
        val (main, host) = search("palace")
        // the keyboard's search action submits the typed term
        composeNodes(main).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        settle()
        assertEquals(R.id.ttd_fragment, host.navController.currentDestination?.id)
        // the backend's search operation finds the term in these products' texts
        val found = listOf("Sintra and Cascais Full-Day Trip", "Versailles Palace Day Trip")
        val listed = Backend.store.products.map { it.s("title")!! }.filter { it in texts(main) }
        assertEquals(found, listed)
        assertTrue(texts(main).toString(), main.resources.getQuantityString(R.plurals.velvizo_ttd_results_product_count, 2, "2") in texts(main))
    }
}
