package com.velvizo.android.explore

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.settle
import com.velvizo.android.start.tapText
import com.velvizo.android.start.text
import com.velvizo.android.start.waitFor
import com.velvizo.android.start.waitForRemoteFlag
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
import stubs.backend.o
import stubs.backend.s
import unnamed.FeatureFlag
import unnamed.TtdFragmentArgs

/**
 * The ranking disclaimer, with the backend stand-in's app config: Explore's disclaimer shelf and a things-to-do
 * list's note open the drawer with the config's ranking disclaimer; with the remote flag `disclaimer_link_to_webview`
 * on the shelf opens the config's disclaimer page in the web view instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class DisclaimerJobTest {

    companion object {
        // the user agreed to tracking on an earlier start, so the app fetches the remote config, whose flags these are
        @BeforeClass @JvmStatic fun startBackend() { Backend.start(); System.setProperty("start.consent", "TRACK") }
        @AfterClass @JvmStatic fun stopBackend() { Backend.stop(); System.clearProperty("start.consent") }
    }

    /** Explore, scrolled to its last shelf, whose disclaimer is tapped once the app's remote config holds the web-view flag [webView] (or off). */
    private fun tapExploreDisclaimer(webView: Boolean): Pair<MainActivity, NavHostFragment> {
        // this test's app may have fetched its remote config as it was made (a process already in the foreground),
        // or an earlier test's values may still stand: the flag's value comes with the next fetch, as on the app's next start
        FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).forNamespace("firebase").fetchAndActivate()
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(4000)
        assertTrue(waitForRemoteFlag(FeatureFlag.DisclaimerLinkToWebview.key, webView))
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val feed = composeNodes(main).first { (it.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount ?: 0) > 1 }
        feed.config[SemanticsActions.ScrollToIndex].action!!.invoke(feed.config[SemanticsProperties.CollectionInfo].rowCount - 1)
        settle()
        tapText(main, main.getString(R.string.orion_omnibus_featured_products_disclaimer), after = { settle() })
        return main to host
    }

    @Test
    fun theShelfAndAListsNoteOpenTheRankingDisclaimer() {
        Backend.store.features -= FeatureFlag.DisclaimerLinkToWebview.key
        val (main, host) = tapExploreDisclaimer(webView = false)
        val ranking = Backend.store.data.o("pointOfSale").a("disclaimers").first { it.s("target") == "SORT_RANKING" }
        // the drawer is a window of its own
        val drawer = { composeNodes(null).map { text(it) }.toList() }
        assertTrue(drawer().toString(), waitFor { drawer().any { ranking.s("title")!! in it } })
        assertTrue(drawer().toString(), drawer().any { ranking.s("text")!! in it })

        // a things-to-do list's note under its count opens the same drawer
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        host.navController.navigate(R.id.ttd_fragment, TtdFragmentArgs(TtdId.Destination("737"), null, null).toBundle())
        settle()
        assertTrue(drawer().toString(), drawer().none { ranking.s("text")!! in it })
        tapText(main, main.getString(R.string.orion_omnibus_featured_products_disclaimer), waitSeconds = 10, after = { settle() })
        assertTrue(drawer().toString(), waitFor { drawer().any { ranking.s("text")!! in it } })
    }

    @Test
    fun withTheWebViewFlagTheShelfOpensTheDisclaimerPage() {
        Backend.store.features += FeatureFlag.DisclaimerLinkToWebview.key
        val (_, host) = tapExploreDisclaimer(webView = true)
        assertTrue(waitFor { host.navController.currentDestination?.id == R.id.webview_fragment })
        assertEquals("${Backend.server.baseUrl}/help/disclaimers", host.navController.currentBackStackEntry!!.arguments!!.getString("url"))
    }
}
