package com.velvizo.android.explore

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.widget.Button
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.squareup.timessquare.CalendarPickerView
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.start.Backend
import com.velvizo.android.start.DeviceLocationServices
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.settle
import com.velvizo.android.start.shows
import com.velvizo.android.start.tap
import com.velvizo.android.start.tapText
import com.velvizo.android.start.texts
import com.velvizo.android.start.waitFor
import com.velvizo.android.start.waitForAssignments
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.FeatureFlag
import unnamed.TtdFragmentArgs
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Explore's feed around the device (by the Colosseum: Rome's): the search bar's dates pick the travel dates on the
 * calendar, a tag of the category shelf opens Rome's things to do with that tag, and the attraction shelf shows
 * Rome's attractions, ranked, each opening its things to do; the geo header's quick filter opens the filter screen on
 * Rome's filters, whose apply lists Rome's things to do with them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class, DeviceLocationServices::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ExploreShelvesJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /** The app started with location on and granted, the device by the Colosseum: Explore shows Rome's feed. */
    private fun startByTheColosseum(): Pair<MainActivity, NavHostFragment> {
        val app = RuntimeEnvironment.getApplication()
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setLocationEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.8902; longitude = 12.4922; accuracy = 30f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        ShadowChoreographer.setPaused(true)
        app.getSharedPreferences("currency", 0).edit().putString("currency_code", "USD").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitForAssignments())
        settle(2000)
        locations.simulateLocation(fix)
        settle()
        assertTrue(texts(main).toString(), shows(main, "Near you"))
        return main to main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /** Scrolls the feed until [text] is shown. */
    private fun scrollTo(main: MainActivity, text: String) {
        val feed = composeNodes(main).first { (it.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount ?: 0) > 1 }
        for (index in 0 until feed.config[SemanticsProperties.CollectionInfo].rowCount) {
            if (texts(main).any { text in it }) return
            feed.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
            settle(300)
        }
    }

    @Test
    fun theSearchBarsDatesPickTheTravelDates() {
        Backend.store.experiments[FeatureFlag.DateInputInSearch.key] = listOf("Variant A")
        try {
            val (main, host) = startByTheColosseum()
            // a things-to-do list opened and left first (it takes the calendar's result key while it is open)
            scrollTo(main, "Browse by category")
            tapText(main, "Food Tours", after = { settle() })
            main.onBackPressedDispatcher.onBackPressed()
            settle()
            scrollTo(main, main.getString(R.string.velvizo_ttd_filters_add_dates))

            // the geo feed's search bar has its dates; a tap opens the calendar for a range
            tapText(main, main.getString(R.string.velvizo_ttd_filters_add_dates), after = { settle() })
            assertEquals(R.id.calendar_fragment, host.navController.currentDestination?.id)
            val calendar = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            val start = LocalDate.now().plusDays(10)
            val picker = calendar.findViewById<CalendarPickerView>(R.id.calendar_view)
            listOf(start, start.plusDays(2)).forEach { picker.selectDate(Date.from(it.atStartOfDay(ZoneId.systemDefault()).toInstant())) }
            calendar.findViewById<Button>(R.id.apply_btn).performClick()
            settle()

            // back on Explore, the search bar shows the picked dates
            assertEquals(R.id.explore_fragment, host.navController.currentDestination?.id)
            assertFalse(texts(main).toString(), main.getString(R.string.velvizo_ttd_filters_add_dates) in texts(main))
            assertTrue(texts(main).toString(), waitFor { texts(main).any { "${start.dayOfMonth}" in it && "${start.plusDays(2).dayOfMonth}" in it } })
        } finally {
            Backend.store.experiments.remove(FeatureFlag.DateInputInSearch.key)
        }
    }

    @Test
    fun aTagOpensTheDestinationsThingsToDoWithThatTag() {
        val (main, host) = startByTheColosseum()
        scrollTo(main, "Browse by category")
        tapText(main, "Food Tours", after = { settle() })

        // Rome's things to do with the tag: its one food tour, none of its walking tours
        assertEquals(R.id.ttd_fragment, host.navController.currentDestination?.id)
        val args = TtdFragmentArgs.fromBundle(host.navController.currentBackStackEntry!!.arguments!!)
        assertEquals(TtdId.Destination("684") to listOf("21913"), args.ttdId to args.appliedFilters?.tagIds)
        assertTrue(texts(main).toString(), shows(main, "Rome Pasta-Making Class with Dinner"))
        assertTrue(texts(main).toString(), "Rome by Night Golf Cart Tour" !in texts(main))
    }

    @Test
    fun theAttractionShelfShowsTheAttractionsRankedAndOpensOne() {
        val (main, host) = startByTheColosseum()
        scrollTo(main, "Top attractions")

        // Rome's attractions, each with its rank
        val ranked = composeNodes(main).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }.toList()
        val colosseum = ranked.indexOf("Colosseum")
        val vatican = ranked.indexOf("Vatican Museums")
        assertTrue(ranked.toString(), colosseum >= 0 && vatican > colosseum)
        assertEquals(ranked.toString(), listOf("1", "2"), listOf(ranked[colosseum - 1], ranked[vatican - 1]))

        // the Colosseum opens its things to do, as the first trending attraction of Rome
        tapText(main, "Colosseum", after = { settle() })
        assertEquals(R.id.ttd_fragment, host.navController.currentDestination?.id)
        val args = TtdFragmentArgs.fromBundle(host.navController.currentBackStackEntry!!.arguments!!)
        assertEquals(TtdId.Attraction("3005", "684", 0), args.ttdId)
        assertTrue(texts(main).toString(), shows(main, "Colosseum, Forum and Palatine Hill Tour"))
        assertTrue(texts(main).toString(), "Vatican Museums and Sistine Chapel Tour" !in texts(main))
    }

    @Test
    fun theQuickFilterOpensTheFilterScreenOnTheDestinationsFilters() {
        val (main, host) = startByTheColosseum()
        tapText(main, main.getString(R.string.ta_filters), after = { settle() })

        // Rome's list, opened to launch its filters, and over it the filter screen with Rome's categories and count
        assertEquals(R.id.ttd_filter_fragment, host.navController.currentDestination?.id)
        val list = TtdFragmentArgs.fromBundle(host.navController.previousBackStackEntry!!.arguments!!)
        assertEquals(Triple(TtdId.Destination("684"), "Rome", true), Triple(list.ttdId, list.title, list.launchFilter))
        assertTrue(texts(main).toString(), shows(main, "Food Tours") && shows(main, "Walking Tours"))
        assertTrue(texts(main).toString(), shows(main, main.resources.getQuantityString(R.plurals.velvizo_ttd_results_product_count, 5, "5")))

        // a category applied there lists Rome's things to do with it
        tap(main, "Food Tours")
        tap(main, main.resources.getQuantityString(R.plurals.velvizo_ttd_results_product_count, 1, "1"), after = { settle() })
        assertEquals(R.id.ttd_fragment, host.navController.currentDestination?.id)
        assertTrue(texts(main).toString(), shows(main, "Rome Pasta-Making Class with Dinner"))
        assertTrue(texts(main).toString(), "Rome by Night Golf Cart Tour" !in texts(main))
    }
}
