package com.velvizo.android.compare

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.node
import com.velvizo.android.start.nodes
import com.velvizo.android.start.settle
import com.velvizo.android.start.waitForRemoteFlag
import com.velvizo.android.start.shows
import com.velvizo.android.start.tap
import com.velvizo.android.start.text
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
import unnamed.TtdFragmentArgs

/**
 * Compare products, with the backend stand-in, whose data turns the remote feature flag `compare` on: on a
 * destination's things-to-do list two products picked with their compare buttons stand in the compare tray, whose
 * compare button opens the comparison; it shows both products side by side from the product query, and a product's
 * view button opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class CompareJobTest {

    companion object {
        // the user agreed to tracking on an earlier start, so the app fetches the remote config, whose flags these are;
        // served before the app is made (a process already in the foreground fetches as the app starts)
        @BeforeClass @JvmStatic fun startBackend() {
            Backend.start()
            Backend.store.features += "compare"
            System.setProperty("start.consent", "TRACK")
        }
        @AfterClass @JvmStatic fun stopBackend() { Backend.stop(); System.clearProperty("start.consent") }
    }

    /** The app started as a returning user (its remote config is fetched as it comes to the foreground), on Lisbon's list. */
    private fun lisbonList(): Pair<MainActivity, NavHostFragment> {
        ShadowChoreographer.setPaused(true)
        RuntimeEnvironment.getApplication().getSharedPreferences("currency", 0).edit().putString("currency_code", "USD").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(4000)
        assertTrue(waitForRemoteFlag("compare"))
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.ttd_fragment, TtdFragmentArgs(TtdId.Destination("737"), null, null).toBundle())
        settle()
        return main to host
    }

    @Test
    fun twoPickedProductsAreComparedSideBySideAndOneOpensItsPage() {
        val (main, host) = lisbonList()
        val picked = Backend.store.products.filter { it.s("destinationId") == "737" }.take(2)
        val (first, second) = picked.map { it.s("title")!! }
        assertTrue(texts(main).toString(), shows(main, second))

        // each card's compare button picks its product into the tray
        val compare = main.getString(R.string.velvizo_compare_cta)
        for (title in listOf(first, second)) {
            val card = composeNodes(main).first { it.config.getOrNull(SemanticsActions.OnClick) != null && text(it).startsWith(title) }
            nodes(card).first { it != card && text(it) == compare }.config[SemanticsActions.OnClick].action!!.invoke()
            settle(500)
        }
        assertTrue(texts(main).toString(), main.getString(R.string.velvizo_compare_title_count, 2, 5) in texts(main))

        // the tray's compare button opens the comparison: both products from the product query, side by side
        tap(main, compare, exact = true, after = { settle() })
        assertEquals(R.id.compare_fragment, host.navController.currentDestination?.id)
        assertTrue(texts(main).toString(), shows(main, first) && shows(main, second))
        assertTrue(texts(main).toString(), picked.all { shows(main, "• " + it.strs("inclusions").first()) })
        val columns = listOf(first, second).map { title -> node(main, title, exact = true)!!.boundsInRoot }
        assertTrue(columns.toString(), columns[0].right <= columns[1].left && columns[0].top == columns[1].top)

        // a product's view button opens its page
        tap(main, "View", exact = true, after = { settle() })
        assertEquals(R.id.pdp_fragment, host.navController.currentDestination?.id)
        assertTrue(texts(main).toString(), shows(main, first))
    }
}
