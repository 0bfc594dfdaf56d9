/*
 * Opens the things-to-do list of destination "737" directly through its navigation arguments, then
 * drives its dates button into the calendar, picks a Monday and applies it. The first test checks
 * that the list narrows to two titles. The second test turns on the unified search bar experiment
 * in the backend's store, picks the date from the unified search, and types and picks a
 * destination. It then checks that the list opened for "479" lacks one product. Expected titles
 * come from the product store in its own order, so each equality checks which products show, which
 * are hidden, and their order.
 */
package com.velvizo.android.search

import android.widget.Button
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.squareup.timessquare.CalendarPickerView
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.settle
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
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date

/**
 * The dates of a things-to-do list and of the unified search: the day picked in the calendar that their dates button
 * opens reaches the list, which then lists only the products the stand-in has open on that day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class TtdDatesJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /** Next week's Monday: the Lisbon food tour and the Paris Versailles trip are closed on Mondays. */
    private val monday: LocalDate = LocalDate.now().plusDays(7).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

    private fun lisbonList(): Pair<MainActivity, NavHostFragment> {
        ShadowChoreographer.setPaused(true)
        RuntimeEnvironment.getApplication().getSharedPreferences("currency", 0).edit().putString("currency_code", "USD").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until experiment assignments have been fetched before the list opens, so a flag
        // the second test set beforehand is already among them. A false result fails the test
        // here.
        assertTrue(waitForAssignments())
        settle(4000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Navigates straight to the list of destination "737" with both other arguments null,
        // without passing through any search screen.
        host.navController.navigate(R.id.ttd_fragment, TtdFragmentArgs(TtdId.Destination("737"), null, null).toBundle())
        settle()
        return main to host
    }

    /** The dates button opens the calendar, where [day] is picked and applied. */
    private fun pickInCalendar(main: MainActivity, host: NavHostFragment, day: LocalDate) {
        tapText(main, main.getString(R.string.orion_dates), after = { settle(2000) })
        assertEquals(R.id.calendar_fragment, host.navController.currentDestination?.id)
        // The host's primary navigation fragment is the calendar screen just opened, and its view
        // holds both the picker and the apply button.
        val calendar = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The day is converted to a Date at midnight in the device's zone, so the picker selects
        // that calendar day and not a neighbouring one.
        calendar.findViewById<CalendarPickerView>(R.id.calendar_view).selectDate(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        calendar.findViewById<Button>(R.id.apply_btn).performClick()
        settle(4000)
    }

    /**
     * Keeps the store's product order, so comparisons against titles filtered from the screen also
     * check order.
     */
    private fun titlesIn(destinationId: String) = Backend.store.products.filter { it.s("destinationId") == destinationId }.map { it.s("title")!! }

    @Test
    fun theListsDatesNarrowItToTheProductsOpenThatDay() {
        val (main, host) = lisbonList()
        // the cards' prices in the app's money formatting: the Alfama tour from 35 US dollars
        assertTrue(texts(main).toString(), "\$35" in texts(main))
        // The monday value is today plus seven days, moved back to the previous or same Monday.
        // For example, on a Wednesday it falls five days ahead, on a Sunday it is tomorrow, and on
        // a Monday it is a week ahead, so it is never today or earlier.
        pickInCalendar(main, host, monday)
        assertEquals(R.id.ttd_fragment, host.navController.currentDestination?.id)
        val listed = titlesIn("737").filter { it in texts(main) }
        // Equality means these two titles are on screen and every other product of "737" is
        // absent.
        assertEquals(listOf("Alfama and Mouraria Walking Tour", "Sintra and Cascais Full-Day Trip"), listed)
    }

    @Test
    fun theUnifiedSearchsDatesReachThePickedDestinationsList() {
        // The variant is set before the app starts. The finally block removes it so that a failed
        // assertion cannot leave it set for the class's other test, which runs on the same
        // backend.
        Backend.store.experiments[FeatureFlag.UnifiedSearchBar.key] = listOf("Variant A")
        try {
            val (main, host) = lisbonList()
            tapText(main, main.getString(R.string.search_label), after = { settle() })
            assertEquals(R.id.search_unified_fragment, host.navController.currentDestination?.id)
            pickInCalendar(main, host, monday)
            // Applying the calendar from the unified search returns to the unified search, not to
            // the list, so the destination is picked afterwards.
            assertEquals(R.id.search_unified_fragment, host.navController.currentDestination?.id)
            composeNodes(main).first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Par"))
            settle()
            tapText(main, "Paris, France", after = { settle() })
            tapText(main, main.getString(R.string.search_label), after = { settle(4000) })
            assertEquals(R.id.ttd_fragment, host.navController.currentDestination?.id)
            val listed = titlesIn("479").filter { it in texts(main) }
            // Subtracting removes that one title and keeps store order, so the Paris list must
            // show every other product and hide this one.
            assertEquals(titlesIn("479") - "Versailles Palace Day Trip", listed)
        } finally {
            Backend.store.experiments.remove(FeatureFlag.UnifiedSearchBar.key)
        }
    }
}
