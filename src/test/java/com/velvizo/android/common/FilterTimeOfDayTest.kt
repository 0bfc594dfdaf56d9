/*
 * Checks FilterTimeOfDay.display labels and FilterTimeOfDayHelper.fromName's mapping, where any
 * other name falls back to UNKNOWN.
 */
package com.velvizo.android.common

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FilterTimeOfDayHelper

/** The time-of-day filter: each band's chip shows its hours, and the backend's names map to the bands. */
@RunWith(RobolectricTestRunner::class)
class FilterTimeOfDayTest {

    @Test
    fun eachBandShowsItsHours() {
        assertEquals("6am-12pm", FilterTimeOfDay.display(FilterTimeOfDay.MORNING))
        assertEquals("12pm-5pm", FilterTimeOfDay.display(FilterTimeOfDay.AFTERNOON))
        // The evening band ends at midnight, shown as 12am.
        assertEquals("5pm-12am", FilterTimeOfDay.display(FilterTimeOfDay.EVENING))
    }

    @Test
    fun onlyExactBandNamesMap() {
        assertEquals(FilterTimeOfDay.EVENING, FilterTimeOfDayHelper.fromName("EVENING"))
        // Matching is case-sensitive. A lowercase name and an unknown name both give UNKNOWN
        // instead of throwing.
        assertEquals(FilterTimeOfDay.UNKNOWN, FilterTimeOfDayHelper.fromName("evening"))
        assertEquals(FilterTimeOfDay.UNKNOWN, FilterTimeOfDayHelper.fromName("NIGHT"))
    }
}
