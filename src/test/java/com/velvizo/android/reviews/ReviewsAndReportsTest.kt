package com.velvizo.android.reviews

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.reviews.domain.models.ReviewProvider
import com.velvizo.android.reviews.ui.filter.ReviewFilterSortActivity
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.idle
import com.velvizo.android.start.tapText
import com.velvizo.android.start.texts
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.s
import unnamed.PdpFragmentArgs
import unnamed.ReportFragmentArgs
import unnamed.ReportReviewFragmentArgs

/**
 * A product's reviews, with the backend stand-in as StartApp starts it: the product page's reviews link opens the
 * list, the filter and sort screen's result orders and filters it, a review's report link reports it; and the two
 * report screens the list opens (the review report, the user-content report with its reasons) send their report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ReviewsAndReportsTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /** Taps the control labelled [label] (a check box or a radio button is the node before its label) as a finger would. */
    private fun tap(activity: Activity, label: String): Unit = tapText(activity, label, prefix = true, waitSeconds = 10)

    /** The review list's filter and sort screen (started for its result): [choices] picked, applied, the result handed back. */
    private fun filterAndSort(main: MainActivity, vararg choices: String) {
        tap(main, main.getString(R.string.ta_filters))
        val started = shadowOf(main).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(ReviewFilterSortActivity::class.java, started.intent).setup().get()
        idle(1)
        choices.forEach { tap(screen, it) }
        tap(screen, screen.getString(R.string.apply))
        assertTrue(screen.isFinishing)
        shadowOf(main).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    private fun openMain(): Pair<MainActivity, NavHostFragment> {
        // screens animate on every frame: frames come only as the clock moves on
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2)
        return main to main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    @Test
    fun productReviewsAreSortedFilteredAndReported() {
        val (main, host) = openMain()
        // the product page as Explore's cards open it; the rating's reviews link opens the list
        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        idle(4)
        tap(main, "3 Reviews")
        assertEquals(R.id.review_list_fragment, host.navController.currentDestination?.id)
        val titles = listOf("Best way to see Alfama", "Lovely, but steep", "Muy recomendable")
        assertEquals(titles, texts(main).filter { it in titles })

        // sorted by rating (5, 5, 4 stars), then only the 5-star reviews
        filterAndSort(main, "Rating")
        assertEquals(listOf(titles[0], titles[2], titles[1]), texts(main).filter { it in titles })
        filterAndSort(main, main.getString(R.string.tags_category_tag_5_star))
        assertEquals(listOf(titles[0], titles[2]), texts(main).filter { it in titles })
        assertTrue(texts(main).toString(), "Filters (1)" in texts(main))

        // a review's report link reports it; the banner says so
        tap(main, main.getString(R.string.phoenix_reviews_report_a_review_header))
        assertTrue(texts(main).toString(), main.getString(R.string.velvizo_mobreview_reportreview_banner_title) in texts(main))
        assertEquals("review:r1", Backend.store.reports.last())
    }

    @Test
    fun aReviewTheBackendNoLongerHasIsNotShownAsReported() {
        val (main, host) = openMain()
        host.navController.navigate(R.id.pdp_to_review_list, bundleOf("productCode" to "6020PAR1"))
        idle()
        assertTrue(texts(main).toString(), "Summit views!" in texts(main))
        // removed since the list loaded: the backend answers that it has no such review
        Backend.store.reviews.removeIf { it.s("id") == "r8" }
        tap(main, main.getString(R.string.phoenix_reviews_report_a_review_header))
        assertTrue(texts(main).toString(), main.getString(R.string.velvizo_native_reviews_flag_failure_title) in texts(main))
        assertFalse(main.getString(R.string.velvizo_mobreview_reportreview_banner_title) in texts(main))
    }

    @Test
    fun reportScreensSendTheReport() {
        val (main, host) = openMain()
        // the review report, opened as the review list's handler opens it: a reason picked, submitted
        host.navController.navigate(R.id.to_report_review, ReportReviewFragmentArgs("r2", ReviewProvider.VELVIZO).toBundle())
        idle()
        tap(main, "It's biased")
        tap(main, "Submit")
        assertTrue(texts(main).toString(), "Thanks for your report. We'll look into it." in texts(main))
        assertEquals("review:r2", Backend.store.reports.last())

        // the user-content report: the backend's reasons, the detail with its acknowledgement, the thanks
        host.navController.navigate(R.id.to_report_screen, ReportFragmentArgs("r3", null, false).toBundle())
        idle()
        tap(main, "Spam or advertising")
        assertEquals(R.id.report_detail_fragment, host.navController.currentDestination?.id)
        assertFalse(texts(main).contains("Thanks for your report. We'll look into it."))
        tap(main, "I confirm that this report")
        tap(main, "Submit")
        assertTrue(texts(main).toString(), "Thanks for your report. We'll look into it." in texts(main))
        assertEquals("review:r3:rr3", Backend.store.reports.last())
        // "Close" leaves the report flow for the screen that opened it
        tap(main, "Close")
        assertEquals(R.id.report_review_fragment, host.navController.currentDestination?.id)
    }
}
