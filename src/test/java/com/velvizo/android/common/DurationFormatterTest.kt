/*
 * Formats Duration values through the app's plural resources under Robolectric. It also checks
 * that zero amounts and seconds count as not quantifiable and format to an empty string.
 */
package com.velvizo.android.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DurationFormatterTest {

    /**
     * The resources come from Robolectric's application, so the strings are the app's own plurals.
     */
    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun productDurationsReadFromTheAppsPlurals() {
        assertEquals("1 hour", Duration.Hours(1).formatDuration(resources))
        assertEquals("3 days", Duration.Days(3).formatDuration(resources))
        assertEquals("45 minutes", Duration.Minutes(45).formatDuration(resources))
    }

    @Test
    fun emptyAndUnquantifiedDurationsShowNothing() {
        // Zero days and 30 seconds both give an empty string, which matches isQuantifiable being
        // false below.
        assertEquals("", Duration.Days(0).formatDuration(resources))
        assertEquals("", Duration.Seconds(30).formatDuration(resources))
        assertFalse(Duration.Seconds(30).isQuantifiable)
        assertFalse(Duration.Hours(0).isQuantifiable)
        assertTrue(Duration.Minutes(5).isQuantifiable)
    }
}
