/*
 * Opens MainActivity on the general Explore feed with paused frames, then finds the feed's
 * scrolling list as the first Compose node whose CollectionInfo has more than one row. It scrolls
 * that list to its last row through the ScrollToIndex semantics action and taps Paris in the
 * destinations shelf found there. It then checks the back stack: a new explore_fragment entry
 * carrying Paris's id and name sits on top of the previous explore_fragment, and it shows Paris's
 * feed.
 */
package com.velvizo.android.search

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.settle
import com.velvizo.android.start.shows
import com.velvizo.android.start.tapText
import com.velvizo.android.start.texts
import com.velvizo.android.start.waitFor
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

/**
 * Explore by a destination from the feed: a destination of the general feed's destinations shelf opens that
 * destination's Explore (global_to_explore_geo) over the feed, which loads the destination's feed from the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ExploreGeoFeedJobTest {

    /**
     * One backend serves the class's single test.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aDestinationOfTheFeedOpensItsExplore() {
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // settle(4000) gives the first feed load time to finish.
        settle(4000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // the general feed, scrolled to its end, where its destinations shelf stands
        val list = { composeNodes(main).firstOrNull { (it.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount ?: 0) > 1 } }
        // The list is found by its row count rather than by text, because it appears only once the
        // feed has loaded.
        assertTrue(texts(main).toString(), waitFor { list() != null })
        val feed = list()!!
        // The last index is rowCount - 1, so a feed of 10 rows scrolls to index 9, where the
        // destinations shelf is.
        feed.config[SemanticsActions.ScrollToIndex].action!!.invoke(feed.config[SemanticsProperties.CollectionInfo].rowCount - 1)
        settle()
        assertTrue(texts(main).toString(), shows(main, "Popular destinations"))
        tapText(main, "Paris", after = { settle() })

        // Paris's Explore over the general one, with Paris's feed
        val entry = host.navController.currentBackStackEntry!!
        assertEquals(R.id.explore_fragment, entry.destination.id)
        // Both arguments are compared as one pair, so a failure shows the id and the name
        // together.
        assertEquals("479" to "Paris", entry.arguments?.getString("destinationId") to entry.arguments?.getString("destinationName"))
        // The previous entry is also Explore, so Paris's Explore was pushed on top of the general
        // feed rather than replacing it.
        assertEquals(R.id.explore_fragment, host.navController.previousBackStackEntry?.destination?.id)
        assertTrue(texts(main).toString(), shows(main, "Top things to do in Paris"))
    }
}
