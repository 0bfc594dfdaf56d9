package unnamed

import java.time.OffsetDateTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.DateUtils2.daysBetweenWithDefaults

/** The day counts and times the booking and messaging screens show. */
class DateUtils2Test {

    @Test
    fun dayCountsUseEachValuesOwnDateAndTheIncludesFlagClampsPastDaysToZero() {
        // Local dates Mar 10 and Mar 12, whatever the instants.
        val tenth = OffsetDateTime.parse("2026-03-10T00:30+02:00")
        val twelfth = OffsetDateTime.parse("2026-03-12T23:00-05:00")

        assertEquals(-2, tenth.daysBetweenWithDefaults(twelfth))
        assertEquals(0, tenth.daysBetweenWithDefaults(twelfth, DateUtils2.INCLUDES_FLAG))
        assertEquals(2, twelfth.daysBetweenWithDefaults(tenth, DateUtils2.INCLUDES_FLAG))
        // With NOW_FLAG the other date is today, and may be left out.
        assertEquals(3, OffsetDateTime.now().plusDays(3).daysBetweenWithDefaults(null, DateUtils2.NOW_FLAG))
    }

    @Test
    fun amPmMarkersAreLowerCaseAndTheTimeIsInTheGivenZone() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            val format = DateUtils2.createLowerCaseAmPmFormat("h:mm a", TimeZone.getTimeZone("Asia/Tokyo"))
            assertEquals("9:00 am", format.format(Date(0)))
            assertEquals("9:00 pm", format.format(Date(12 * 3600_000L)))
        } finally {
            Locale.setDefault(saved)
        }
    }
}
