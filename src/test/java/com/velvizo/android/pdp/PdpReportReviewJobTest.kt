/*
 * Opens the product page for "5010LIS1", scrolls until the report button of review "r2" is
 * composed, and taps it. It then checks the report screen's destination and its arguments, picks a
 * reason, submits, and expects both the thank-you text and a report recorded by the backend. The
 * backend is shared by the class, started once before its tests and stopped after them.
 */
package com.velvizo.android.pdp

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.reviews.domain.models.ReviewProvider
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.node
import com.velvizo.android.start.tap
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.PdpFragmentArgs

/**
 * Reporting a review from the product page, with the backend stand-in as StartApp starts it: a review's report link
 * opens that review's report screen, whose report the stand-in receives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class PdpReportReviewJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aReviewsReportLinkOpensItsReport() {
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        idle(4)
        val page = composeNodes(main).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // Unlike the help-centre test, scrolling starts at index 0 and moves one item per pass, up
        // to index 29.
        var item = 0
        while (node(main, tag = "pdp_review_r2_btn_report") == null && item < 30) {
            page.config[SemanticsActions.ScrollToIndex].action!!.invoke(item++)
            idle(1)
        }

        tap(main, tag = "pdp_review_r2_btn_report")
        // Checked right after the tap, with no wait, so the navigation must already have happened
        // by then.
        assertEquals(R.id.report_review_fragment, host.navController.currentDestination?.id)
        // The !! fails here if the back-stack entry has no arguments.
        val args = host.navController.currentBackStackEntry?.arguments!!
        assertEquals("r2", args.getString("reviewId"))
        // The provider travels as a Parcelable, read with the class-typed getParcelable.
        assertEquals(ReviewProvider.VELVIZO, args.getParcelable("provider", ReviewProvider::class.java))
        tap(main, "It's biased")
        tap(main, "Submit")
        // The message holds all the screen's texts, so a failure shows what was on screen instead.
        assertTrue(texts(main).toString(), "Thanks for your report. We'll look into it." in texts(main))
        // The backend records a report as "review:" followed by the review id, so the latest entry
        // must be for "r2".
        assertEquals("review:r2", Backend.store.reports.last())
    }
}
