package com.velvizo.android.search

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.settle
import com.velvizo.android.start.shows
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
import unnamed.FeatureFlag
import unnamed.TtdFragmentArgs

/**
 * Unified search, with the backend stand-in assigning the `unified_search_bar` experiment's variant: a things-to-do
 * list's search button opens the unified search, where a typed destination's suggestion is picked and the search
 * button opens that destination's list, whose product opens its page. Without the experiment the button opens the
 * search screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class UnifiedSearchJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /** The app started as a returning user on Lisbon's list, whose search button is tapped. */
    private fun searchFromLisbonList(): Pair<MainActivity, NavHostFragment> {
        ShadowChoreographer.setPaused(true)
        RuntimeEnvironment.getApplication().getSharedPreferences("currency", 0).edit().putString("currency_code", "USD").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the list reads the experiment once, as it opens: after the app's start has fetched it
        assertTrue(waitForAssignments())
        settle(4000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.ttd_fragment, TtdFragmentArgs(TtdId.Destination("737"), null, null).toBundle())
        settle()
        tapText(main, main.getString(R.string.search_label), after = { settle() })
        return main to host
    }

    @Test
    fun aPickedDestinationIsSearchedAndItsProductOpens() {
        Backend.store.experiments[FeatureFlag.UnifiedSearchBar.key] = listOf("Variant A")
        try {
            val (main, host) = searchFromLisbonList()
            assertEquals(R.id.search_unified_fragment, host.navController.currentDestination?.id)

            // the typed text's suggestions are the backend's; a tapped one is picked, not opened
            composeNodes(main).first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Par"))
            settle()
            tapText(main, "Paris, France", after = { settle() })
            assertEquals(R.id.search_unified_fragment, host.navController.currentDestination?.id)

            // the search button opens the picked destination's things to do
            tapText(main, main.getString(R.string.search_label), after = { settle() })
            assertEquals(R.id.ttd_fragment, host.navController.currentDestination?.id)
            val inParis = Backend.store.products.filter { it.s("destinationId") == "479" }.map { it.s("title")!! }
            assertTrue(texts(main).toString(), shows(main, inParis.first()))
            assertTrue(texts(main).toString(), texts(main).containsAll(inParis))

            tapText(main, inParis.first(), after = { settle() })
            assertEquals(R.id.pdp_fragment, host.navController.currentDestination?.id)
        } finally {
            Backend.store.experiments.remove(FeatureFlag.UnifiedSearchBar.key)
        }
    }

    @Test
    fun withoutTheExperimentTheListOpensTheSearchScreen() {
        val (_, host) = searchFromLisbonList()
        assertEquals(R.id.search_fragment, host.navController.currentDestination?.id)
    }
}
