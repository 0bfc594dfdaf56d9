/*
 * Tests ItineraryDurationFormatter.formatDuration under Robolectric with the app's real resources
 * and the range string. A fixed duration is shown as days, hours and minutes, with zero parts left
 * out. A flexible duration is shown as its lower number and upper bound through the range string,
 * or as null when the upper bound is zero.
 */
package unnamed

import com.velvizo.android.common.Duration
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.mobile.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A product's itinerary duration on its page: minutes split into days, hours and minutes; a range shown "from to upper". */
@RunWith(RobolectricTestRunner::class)
class ItineraryDurationFormatterTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val range = R.string.orion_product_durationInfo_range

    private fun fixed(duration: Duration) =
        ItineraryDurationFormatter.formatDuration(ItineraryDuration.Fixed(duration), resources, range)

    @Test
    fun fixedMinutesAreSplitIntoDaysHoursAndMinutesLeavingEmptyPartsOut() {
        // 26*60+35 = 1595 minutes: 1440 of them make one day, 120 make two hours, and 35 remain.
        assertEquals("1 day 2 hours 35 minutes", fixed(Duration.Minutes(26 * 60 + 35)))
        assertEquals("45 minutes", fixed(Duration.Minutes(45)))
        // 48 hours are 2880 minutes, exactly two days, so the hour and minute parts are left out.
        assertEquals("2 days", fixed(Duration.Hours(48)))
    }

    @Test
    fun aRangeShowsItsLowerNumberAndItsUpperBoundAndNothingWithoutAnUpperBound() {
        // Only the bare number 2 of the lower bound is shown; the unit appears once, with the
        // upper bound.
        assertEquals("2 to 4 hours", ItineraryDurationFormatter.formatDuration(
            ItineraryDuration.Flexible(Duration.Hours(2), Duration.Hours(4)), resources, range))
        // An upper bound of zero hours gives no text at all.
        assertNull(ItineraryDurationFormatter.formatDuration(
            ItineraryDuration.Flexible(Duration.Hours(2), Duration.Hours(0)), resources, range))
    }
}
