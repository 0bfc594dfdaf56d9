/*
 * Submits "palace" from the search screen that Explore's search bar opens. It then checks that the
 * app lands on the things-to-do list and that the backend recorded exactly that one search. The
 * backend runs for the whole class, and its recorded searches are cleared after the app starts, so
 * nothing recorded during start-up is counted.
 */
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
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** A term searched from the search screen: its free-text list records the search with the backend (trackSearchPageVisit), as a list page's visit is. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class SearchTrackingJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aSearchedTermIsRecordedWithTheBackend() {
        // Frames run only when the looper's clock advances, so each settle call decides when
        // Compose renders.
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(3000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        Backend.store.searches.clear()
        // Explore's search bar opens search, where the typed term is submitted with the keyboard's search action
        tapText(main, main.getString(R.string.velvizo_explore_search_start_your_search), after = { settle() })
        // The first node offering SetText is the search field, and invoking the action types the
        // term into it.
        composeNodes(main).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("palace"))
        settle()
        // The first node with an IME action is the field just filled, and invoking it stands in
        // for the keyboard's search key.
        composeNodes(main).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        settle(4000)
        assertEquals(R.id.ttd_fragment, host.navController.currentDestination?.id)
        // Flatten merges the map's per-key lists before the term is taken from each pair. A single
        // submission must yield exactly one recorded "palace".
        assertEquals(listOf("palace"), Backend.store.searches.values.flatten().map { it.first })
    }
}
