/*
 * Runs the app from Explore's search bar through a free-text search for "palace", goes back to a
 * freshly opened search screen, cuts the network through the connectivity shadow, and taps the
 * recent visit that appears. The backend is started once for the class. Its recorded searches are
 * cleared before typing, so the final check counts only this test's two submissions: the typed one
 * and the one the recent visit runs again.
 */
package com.velvizo.android.search

import android.content.Context
import android.net.ConnectivityManager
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
import com.velvizo.android.start.shows
import com.velvizo.android.start.tapText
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

/**
 * A term searched from the search screen comes back on it as a recent visit (recentPageVisits), which the screen
 * shows while the device is offline, and a tap on it opens that search's things to do again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class RecentVisitsJobTest {

    /**
     * Backend is started once before all tests of the class and stopped after the last one, not
     * around each test.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aSearchedTermShowsAsARecentVisitThatOpensItsList() {
        // With the choreographer paused, frames run only when the looper's clock is advanced, so
        // rendering happens at the points the test settles.
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(4000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        Backend.store.searches.clear()
        tapText(main, main.getString(R.string.velvizo_explore_search_start_your_search), after = { settle() })
        // The first node offering SetText is the search field, and invoking the action fills it as
        // a keyboard would.
        composeNodes(main).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("palace"))
        settle()
        // The first node with an IME action is the field just filled, and invoking it acts as the
        // keyboard's search key that submits the term.
        composeNodes(main).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        settle(4000)
        assertEquals(R.id.ttd_fragment, host.navController.currentDestination?.id)

        // Back on a newly opened search screen, the device's network goes: the screen shows the user's recent visits
        host.navController.popBackStack(R.id.explore_fragment, false)
        settle()
        tapText(main, main.getString(R.string.velvizo_explore_search_start_your_search), after = { settle() })
        val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is read before its info is cleared so that onLost receives the same
        // network. The test clears the active network info and also calls onLost on every
        // registered callback, so the app sees the device as offline through either path.
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        settle(4000)
        assertTrue(shows(main, main.getString(R.string.orion_recently_viewed)))
        // a tap on it runs that search again
        tapText(main, "palace", after = { settle(4000) })
        assertEquals(R.id.ttd_fragment, host.navController.currentDestination?.id)
        // The first element of each recorded pair is the term. Exactly two entries are expected,
        // one from the typed submission and one from the tapped recent visit, so a missing or
        // extra recording fails the check.
        assertEquals(listOf("palace", "palace"), Backend.store.searches.values.flatten().map { it.first })
    }
}
