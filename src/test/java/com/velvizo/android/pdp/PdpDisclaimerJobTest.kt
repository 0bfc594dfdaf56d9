/*
 * A Robolectric test that opens the product page for one tour, scrolls its lazy list until the
 * tagged disclaimer note is composed, taps it, and finds the drawer's texts in any window.
 */
package com.velvizo.android.pdp

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.node
import com.velvizo.android.start.waitFor
import com.velvizo.android.start.tap
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.PdpFragmentArgs

/**
 * The product page's ranking disclaimer, with the backend stand-in as StartApp starts it: the note under the similar
 * experiences opens the point of sale's ranking disclaimer in the page's drawer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class PdpDisclaimerJobTest {

    /**
     * `Backend` runs once for the whole class.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theShelfsNoteOpensTheRankingDisclaimer() {
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Goes straight to the product page, with the tour code passed as the fragment's
        // arguments, without any taps through the app.
        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        idle(4)
        // The page's lazy list is the first node offering scroll-to-index.
        val page = composeNodes(main).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // The scrolling starts at the last child already composed; each pass scrolls one item
        // further, stopping once the note exists or the index reaches 40.
        var item = page.children.size - 1
        while (node(main, tag = "pdp_shelf_disclaimer") == null && item < 40) {
            page.config[SemanticsActions.ScrollToIndex].action!!.invoke(item++)
            idle(1)
        }

        tap(main, tag = "pdp_shelf_disclaimer")
        // the drawer is a window of its own
        assertTrue(waitFor { node(null, "How we rank") != null })
        assertTrue(node(null, "Results are ordered by traveller rating, number of reviews and price.") != null)
    }
}
